/*
 * Shows the dialog that confirms deleting an instruction step, with danger colors on the confirm
 * button. Confirm first tells the view model to remove the step and then calls onReturnAction.
 * Dismiss calls only onReturnAction, so cancelling leaves the draft as it was.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R

@Composable
fun WizardInstructionsConfirmDeleteDialog(
    viewModel: WizardInstructionsConfirmDeleteViewModel,
    onReturnAction: () -> Unit
) {
    val title = stringResource(R.string.cookbook_create_recipe_instructions_confirm_delete_title)
    val text = stringResource(R.string.cookbook_create_recipe_instructions_confirm_delete_text)
    val dismissButtonText = stringResource(R.string.cookbook_collection_delete_dialog_cancel)
    val actionButtonText = stringResource(R.string.cookbook_collection_delete_dialog_confirm)
    // The removal is dispatched before onReturnAction runs, so the Remove action has already been
    // sent by the time the caller handles the return.
    val onActionButtonClicked = {
        viewModel.onConfirmDeleteClicked()
        onReturnAction.invoke()
    }

    CkActionDialog(
        title = title,
        text = text,
        dismissText = dismissButtonText,
        confirmText = actionButtonText,
        onConfirm = onActionButtonClicked,
        onDismiss = onReturnAction,
        confirmButtonColors = CkButtonDefaults.dangerColors()
    )
}
