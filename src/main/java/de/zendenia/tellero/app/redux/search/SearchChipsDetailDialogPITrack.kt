/*
 * Redux action that also counts as an AGF page impression for the search chips dialog.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

class SearchChipsDetailDialogPITrack : CkAction, AgfPI {
    /**
     * Each instance reports the same fixed AGF page data.
     */
    override val agfData: AgfPI.Data = AgfPI.Data("ckandroid_rezeptsuche_start", "search_chips_dialog")
}
