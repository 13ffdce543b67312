/*
 * The view-state contract for search result screens: a paged list of result items, the search
 * information behind them, and whether the filter-search tooltip is shown.
 */
package de.zendenia.tellero.app.screen.search.result

import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.search.SearchInformation

interface AbstractSearchResultViewState : CkViewState {
    val resultListItemDisplayModels: PagingValue<ResultListItem>
    val searchInformation: SearchInformation
    val showFilterSearchTooltip: Boolean
}
