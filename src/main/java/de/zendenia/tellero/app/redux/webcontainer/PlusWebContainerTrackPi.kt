/*
 * Redux action carrying a URL that also implements AgfPI tracking.
 */
package de.zendenia.tellero.app.redux.webcontainer

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

data class PlusWebContainerTrackPi (val url: String) : CkAction, AgfPI {
    /**
     * Constant tracking data, the same for every url.
     */
    override val agfData = AgfPI.Data("ckandroid_magazin", "magazine-article")
}
