/*
 * Backs the all-search-tags screen by mapping AppState to a ViewState that holds the tags result
 * and the special-effects setting. On every view state change, tags still in AsyncResult.Init
 * cause AllSearchTags.Load to be dispatched. onRefresh dispatches the same action on demand, and
 * trackPi dispatches a page tracking action for the ALL variant.
 */
package de.zendenia.tellero.app.screen.search.tags.all

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.search.AllSearchTags
import de.zendenia.tellero.app.redux.search.SearchTagsTrackPi
import de.zendenia.tellero.app.redux.search.selectAllSearchTags
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled

import org.obratra.TypedStore

class AllSearchTagsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, AllSearchTagsViewModel.ViewState>(store, savedStateHandle) {
    data class ViewState(
        val tags: AsyncResult<*>,
        val enableSpecialEffects: Boolean
    ) : CkViewState

    override fun mapViewState(appState: AppState): ViewState = ViewState(
        appState.selectAllSearchTags(),
        appState.selectIsSpecialEffectsEnabled(),
    )

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Only the Init state triggers a load, so while tags are in any other state, a new load
        // comes only from onRefresh.
        if (viewState.tags is AsyncResult.Init<*>) {
            loadCategories()
        }
    }

    fun onRefresh() = loadCategories()

    fun trackPi() {
        dispatch(SearchTagsTrackPi(SearchTagsTrackPi.Variant.ALL))
    }

    private fun loadCategories() {
        dispatch(AllSearchTags.Load)
    }
}
