/*
 * Dispatches tracking actions to the shared store and exposes no view state. Each method sends one
 * new action per call and returns nothing.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.search.PersonalisedSearchInfoBoxClickTrack
import de.zendenia.tellero.app.redux.search.PersonalisedSearchInfoBoxCloseTrack

import org.obratra.TypedStore

class PersonalizationInfoDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, EmptyViewState>(store, savedStateHandle) {
    /**
     * Ignores appState and returns a new empty state, so store changes give the screen no data.
     */
    override fun mapViewState(appState: AppState) = EmptyViewState()

    fun trackInfoBoxClose() {
        // Sent when the info box is closed.
        dispatch(PersonalisedSearchInfoBoxCloseTrack())
    }

    fun trackNavigateToProfile() {
        // Sent on the info box click.
        dispatch(PersonalisedSearchInfoBoxClickTrack())
    }
}
