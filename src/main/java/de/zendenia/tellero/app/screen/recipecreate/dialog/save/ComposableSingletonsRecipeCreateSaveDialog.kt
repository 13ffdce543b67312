/*
 * Holds fixed composable lambdas that render the save dialog in each Effect state (uninitialized,
 * pending, success and failure), plus ErrorState with a null first argument. Every lambda passes
 * only no-op callbacks.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the save dialog.
 */
object ComposableSingletonsRecipeCreateSaveDialog {


    @JvmField
    val lambda1: @Composable () -> Unit = {
        RecipeCreateSaveDialog(
            saveEffect = Effect.Uninitialized,
            onSave = {},
            onDismissRequest = {}
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        RecipeCreateSaveDialog(
            saveEffect = Effect.Pending,
            onSave = {},
            onDismissRequest = {}
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        RecipeCreateSaveDialog(
            saveEffect = Effect.Success(Unit),
            onSave = {},
            onDismissRequest = {}
        )
    }

    /**
     * Renders ErrorState on its own with null as the first argument; onRetry takes two parameters,
     * and both are ignored.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        ErrorState(null, onDiscardRecipe = {}, onRetry = { _, _ -> })
    }

    /**
     * The failure state carries a plain Throwable whose message is Test.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        RecipeCreateSaveDialog(
            saveEffect = Effect.Failure(Throwable("Test")),
            onSave = {},
            onDismissRequest = {}
        )
    }
}
