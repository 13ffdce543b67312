/*
 * Singleton action carrying fixed AgfPI data, dispatched by the tracking middleware for each
 * real_page event.
 */
package de.zendenia.tellero.app.redux.magazine.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

data object MagazineAgfPi : CkAction, AgfPI {
    override val agfData = AgfPI.Data("ckandroid_magazin", "magazine-article")
}
