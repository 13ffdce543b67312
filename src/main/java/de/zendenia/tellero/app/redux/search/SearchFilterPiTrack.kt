/*
 * Redux action for a filtered search that also reports an AGF page impression.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.SearchType

data class SearchFilterPiTrack(
    val searchType: SearchType
) : CkAction, AgfPI {
    /**
     * The AGF data is the same for every search type.
     */
    override val agfData = AgfPI.Data("ckandroid_rezeptsuche", "search-filter")
}
