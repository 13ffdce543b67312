/*
 * View model for the repair dialog that carries no view state and only turns the user's choice
 * into a RepairApp action on the store.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.feedbacksupport.RepairApp
import org.obratra.TypedStore

class FeedbackAndSupportRepairDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, EmptyViewState>(store, savedStateHandle) {

    /**
     * The app state is ignored; every call yields a new empty state.
     */
    override fun mapViewState(appState: AppState): EmptyViewState = EmptyViewState()

    fun sendSupportMail(withLog: Boolean) {
        dispatch(RepairApp(withLog))
    }
}
