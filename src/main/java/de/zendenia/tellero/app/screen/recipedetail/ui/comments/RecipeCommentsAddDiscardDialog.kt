package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.zendenia.R

@Composable
fun RecipeCommentsAddDiscardDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Closing the dialog does the same as cancelling, so the draft is kept. The confirm button
    // uses danger colours because confirming discards the comment.
    CkActionDialog(
        header = stringResource(id = R.string.comments_add_discard_title),
        description = stringResource(id = R.string.comments_add_discard_description),
        dismissButtonText = stringResource(id = R.string.common_cancel),
        confirmButtonText = stringResource(id = R.string.comments_add_discard_primary_button),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onClose = onDismiss,
        primaryButtonColors = CkButtonDefaults.dangerColors(),
    )
}
