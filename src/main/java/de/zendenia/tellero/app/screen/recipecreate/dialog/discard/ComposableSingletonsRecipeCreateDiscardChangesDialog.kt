package de.zendenia.tellero.app.screen.recipecreate.dialog.discard

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the discard changes dialog.
 */
object ComposableSingletonsRecipeCreateDiscardChangesDialog {

    /**
     * Renders the dialog with empty callbacks, so confirming or dismissing has no effect.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        RecipeCreateDiscardChangesDialog(onCancel = {}, onConfirm = {})
    }
}
