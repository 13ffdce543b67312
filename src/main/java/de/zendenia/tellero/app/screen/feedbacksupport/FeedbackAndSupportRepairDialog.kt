/*
 * Shows a yes/no dialog asking whether to attach the log file to a support mail. Either button
 * calls the view model's sendSupportMail and then closes the dialog, while an outside dismissal
 * only closes it.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import org.obratra.createStore

@Composable
internal fun FeedbackAndSupportRepairDialog(viewModel: FeedbackAndSupportRepairDialogViewModel, onClose: () -> Unit) {
    val title = stringResource(R.string.send_logfile_dialog_title)
    val text = stringResource(R.string.send_logfile_dialog_text)
    val noText = stringResource(R.string.common_no)
    val okText = stringResource(R.string.common_ok)

    // The view model is called before onClose, so the action is dispatched before the caller
    // removes the dialog.
    val sendWithLog = {
        viewModel.sendSupportMail(withLog = true)
        onClose()
    }

    val sendWithoutLog = {
        viewModel.sendSupportMail(withLog = false)
        onClose()
    }

    // The No button is wired to sendWithoutLog, so declining still sends a mail, just without the
    // log; only onDismissRequest (back press or outside tap) sends nothing.
    CkActionDialog(
        title = title,
        text = text,
        dismissText = noText,
        confirmText = okText,
        onConfirm = sendWithLog,
        onDismiss = sendWithoutLog,
        onDismissRequest = onClose
    )
}

@CkBackgroundPreviews
@Composable
private fun FeedbackAndSupportRepairDialogPreview() {
    // The preview builds a fresh store from appReducer and a default AppState, so the dialog can
    // render without the running app.
    val store = createStore(appReducer, AppState())
    val viewModel = FeedbackAndSupportRepairDialogViewModel(store, SavedStateHandle())
    AppTheme { FeedbackAndSupportRepairDialog(viewModel) {} }
}
