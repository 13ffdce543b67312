/*
 * Asks the user to confirm discarding a recipe draft, using the shared CkActionDialog with
 * string-resource texts and a danger-styled confirm button. A preview renders it inside AppTheme
 * with empty callbacks, so it can be inspected without a host screen.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.discard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R

/**
 * Cancel and outside dismissal both call onCancel, so only the confirm button discards the draft.
 */
@Composable
fun RecipeCreateDiscardChangesDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The confirm button gets the danger colours so it reads as destructive, while dismissText
    // labels the cancel button, which reports through onCancel.
    CkActionDialog(
        title = stringResource(id = R.string.cookbook_create_recipe_discard_changes_dialog_title),
        text = stringResource(id = R.string.cookbook_create_recipe_discard_changes_dialog_text),
        dismissText = stringResource(id = R.string.common_cancel),
        confirmText = stringResource(id = R.string.cookbook_create_recipe_discard_changes_dialog_confirm),
        onConfirm = onConfirm,
        onDismiss = onCancel,
        onDismissRequest = onCancel,
        confirmButtonColors = CkButtonDefaults.dangerColors(),
    )
}

@Preview
@Composable
private fun RecipeCreateDiscardDraftDialogPreview() {
    AppTheme {
        RecipeCreateDiscardChangesDialog(
            onCancel = { },
            onConfirm = { },
        )
    }
}
