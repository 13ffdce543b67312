/*
 * Turns AppState into the done dialog's view state. The CkViewModel base is given the store and
 * handle and calls mapViewState. The dialog sees only a flag telling whether deletion failed.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.user.selectAccountDeletionDoneValue

import org.obratra.TypedStore

class AccountDeletionDoneDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, AccountDeletionDoneDialogViewModel.ViewState>(store, savedStateHandle) {
    data class ViewState(val isError: Boolean) : CkViewState

    override fun mapViewState(appState: AppState): ViewState {
        // Only the Error value sets the flag. Every other value, including one that is not yet
        // done, gives false and so shows the success texts.
        val isError: Boolean = selectAccountDeletionDoneValue(appState) == UserState.AccountDeletionDone.Error
        return ViewState(isError = isError)
    }
}
