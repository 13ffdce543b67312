/*
 * Shows the two dialogs of the account deletion flow, plus previews of each. The confirmation
 * dialog calls the view model's deleteAccount and then closes at once, without waiting for a
 * result. The done dialog watches its view model's state and picks error or success texts from the
 * isError flag. It passes that same flag to onClose as goHome. Each preview builds its own store
 * from appReducer and a default AppState.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

import org.obratra.createStore

/**
 * Confirm runs deletion and then onClose; dismiss only calls onClose. The confirm button uses
 * danger colors.
 */
@Composable
fun AccountDeletionDialog(
    viewModel: AccountDeletionDialogViewModel,
    onClose: () -> Unit,
) = CkActionDialog(
    title = stringResource(id = R.string.account_delete_dialog_title),
    text = stringResource(id = R.string.account_delete_dialog_text),
    dismissText = stringResource(id = R.string.account_delete_dialog_cancel),
    confirmText = stringResource(id = R.string.account_delete_dialog_confirm),
    onConfirm = {
        viewModel.deleteAccount()
        onClose()
    },
    onDismiss = onClose,
    confirmButtonColors = CkButtonDefaults.dangerColors()
)

@Composable
fun AccountDeletionDoneDialog(
    viewModel: AccountDeletionDoneDialogViewModel,
    onClose: (goHome: Boolean) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the texts change when the
    // deletion result reaches the store.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // With no dismiss text and a null onDismiss, the confirm button is the only way to close. It
    // sends isError, so an error gives onClose(true).
    CkActionDialog(
        title = stringResource(
            id = if (viewState.isError) R.string.account_delete_error_dialog_title
            else R.string.account_delete_done_dialog_title
        ),
        text = stringResource(
            id = if (viewState.isError) R.string.account_delete_error_dialog_text
            else R.string.account_delete_done_dialog_text
        ),
        dismissText = null,
        confirmText = stringResource(id = R.string.account_delete_done_dialog_ok),
        onConfirm = { onClose(viewState.isError) },
        onDismiss = null
    )
}

@CkBackgroundPreviews
@Composable
private fun AccountDeletionDialogPreview() {
    val store = createStore(appReducer, AppState())
    // An empty SavedStateHandle is enough here, as the view model only reads the store.
    val viewModel = AccountDeletionDialogViewModel(store, SavedStateHandle())

    AppTheme {
        AccountDeletionDialog(viewModel, {})
    }
}

@CkBackgroundPreviews
@Composable
private fun AccountDeletionDoneDialogPreview() {
    val store = createStore(appReducer, AppState())
    val viewModel = AccountDeletionDoneDialogViewModel(store, SavedStateHandle())

    AppTheme {
        AccountDeletionDoneDialog(viewModel, { })
    }
}
