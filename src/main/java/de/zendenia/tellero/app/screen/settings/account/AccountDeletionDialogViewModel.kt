/*
 * Backs the account deletion dialog: it exposes no view state and dispatches a DeleteAccount
 * action on request.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.DeleteAccount
import org.obratra.TypedStore

class AccountDeletionDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, EmptyViewState>(store, savedStateHandle) {

    /**
     * Returns a new EmptyViewState whatever appState holds, so no store change alters this view
     * state.
     */
    override fun mapViewState(appState: AppState): EmptyViewState {

        return EmptyViewState()
    }

    fun deleteAccount() {
        dispatch(DeleteAccount())
    }
}
