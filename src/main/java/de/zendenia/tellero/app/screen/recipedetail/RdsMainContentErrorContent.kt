/*
 * Shows RdsErrorScreen inside an animated visibility scope, handing it the retry callback given at
 * construction unchanged.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class RdsMainContentErrorContent(
    private val onRetryFailedRecipeLoad: () -> Unit,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        RdsErrorScreen(
            onRetryFailedRecipeLoad = onRetryFailedRecipeLoad,
        )
    }
}
