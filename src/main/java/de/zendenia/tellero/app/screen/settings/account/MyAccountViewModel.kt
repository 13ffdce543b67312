/*
 * Gives the account screen the signed-in user's id, name and mail and the account-deletion status.
 * It reads these from the shared app state through selectors into an immutable ViewState. Creating
 * the view model clears any earlier deletion result.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.ResetAccountDeletion
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.user.selectAccountDeletionDoneValue
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.redux.user.selectUserValue
import org.obratra.TypedStore

class MyAccountViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, MyAccountViewModel.ViewState>(store, savedStateHandle) {

    init {
        // This is dispatched once for each instance, at construction, so that a deletion result
        // left from an earlier visit is reset before the screen uses it.
        dispatch(ResetAccountDeletion())
    }

    override fun mapViewState(appState: AppState): ViewState {
        // The user can be null. Then name and mail become null, while userId still comes from its
        // own selector.
        val user = selectUserValue(appState)
        return ViewState(
            userId = selectUserId(appState),
            userName = user?.username,
            userMail = user?.email,
            accountDeletionDone = selectAccountDeletionDoneValue(appState)
        )
    }

    data class ViewState(
        val userId: String?,
        val userName: String?,
        val userMail: String?,
        val accountDeletionDone: UserState.AccountDeletionDone
    ) : CkViewState
}
