/*
 * Shows a confirmation dialog for deleting an image from the recipe draft, with a danger-styled
 * confirm button. Confirming asks the view model to remove the image and then calls
 * onReturnAction. Dismissing only calls onReturnAction.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R

@Composable
fun WizardImageConfirmDeleteDialog(
    viewModel: WizardImageConfirmDeleteViewModel,
    onReturnAction: () -> Unit
) {
    CkActionDialog(
        title = stringResource(id = R.string.cookbook_create_recipe_image_confirm_delete_title),
        text = stringResource(id = R.string.cookbook_create_recipe_image_confirm_delete_text),
        dismissText = stringResource(id = R.string.cookbook_collection_delete_dialog_cancel),
        confirmText = stringResource(id = R.string.cookbook_collection_delete_dialog_confirm),
        onConfirm = {
            viewModel.onConfirmDeleteClicked()
            onReturnAction()
        },
        onDismiss = onReturnAction,
        confirmButtonColors = CkButtonDefaults.dangerColors()
    )
}
