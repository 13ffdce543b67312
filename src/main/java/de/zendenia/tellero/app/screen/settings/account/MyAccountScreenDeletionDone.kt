/*
 * Opens the deletion-done dialog when the user state reports any account deletion outcome other
 * than None, and does nothing while it is None.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.State

import de.zendenia.tellero.app.redux.user.UserState

internal suspend fun myAccountScreenDeletionDone(
    onOpenAccountDeletionDoneDialog: () -> Unit,
    viewState: State<UserState>
) {
    if (viewState.value.accountDeletionDone != UserState.AccountDeletionDone.None)
        onOpenAccountDeletionDoneDialog()
}
