/*
 * Turns popular-search results from the app store into keyword chips, and can dispatch a
 * SearchChipsDetailDialogPITrack action. mapViewState reads only the recipe search state, so other
 * state changes yield the same chip list.
 */
package de.zendenia.tellero.app.screen.search.popularsearches

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.search.SearchChipsDetailDialogPITrack
import de.zendenia.tellero.app.redux.search.selectPopularSearches

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

class PopularSearchesViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, PopularSearchesViewModel.ViewState>(store, savedStateHandle) {

    /**
     * When results are null or there are no more than 12 of them, the view state has an empty
     * list. For example, 15 results with one blank keyword among the last three give two chips.
     */
    override fun mapViewState(appState: AppState) = appState.searchState.recipeSearchState.popularSearches.result
        ?.drop(12) // only entries after the first 12 become chips
        ?.filter { it.keyword.isNotBlank() }
        ?.map { it.keyword }
        ?.toImmutableList()
        .let { ViewState(chips = it ?: persistentListOf()) }

    data class ViewState(val chips: ImmutableList<String>) : CkViewState

    fun trackPi() = dispatch(SearchChipsDetailDialogPITrack())
}
