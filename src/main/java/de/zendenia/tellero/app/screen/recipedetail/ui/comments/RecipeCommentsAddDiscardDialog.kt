/*
 * Confirmation dialog shown before throwing away an unsent comment; the caller decides what
 * confirming and dismissing do.
 */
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
    // The cancel button and a dismiss request from outside the dialog both go to onDismiss, and
    // the confirm button uses danger colors because it discards input.
    CkActionDialog(
        title = stringResource(id = R.string.comments_add_discard_title),
        text = stringResource(id = R.string.comments_add_discard_description),
        dismissText = stringResource(id = R.string.common_cancel),
        confirmText = stringResource(id = R.string.comments_add_discard_primary_button),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismiss,
        confirmButtonColors = CkButtonDefaults.dangerColors(),
    )
}
