package de.zendenia.tellero.app.screen.recipecreate.dialog.delete

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the delete draft dialog.
 */
object ComposableSingletonsRecipeCreateDeleteDraftDialog {
    /**
     * Renders the dialog with empty callbacks, so confirming or dismissing has no effect.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        RecipeCreateDeleteDraftDialog(onConfirmDelete = {}, onDismissRequest = {})
    }
}
