/*
 * Keeps two composable lambdas. One renders the loading dialog inside an AnimatedVisibilityScope,
 * and the other renders the loading animation on its own.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRecipeImportScreenKt {
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        RecipeImportLoadingDialog()
    }

    val lambda2: @Composable () -> Unit = {
        RecipeImportLoadingAnimation()
    }
}
