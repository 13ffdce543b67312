/*
 * Shows the loading skeleton inside an animated visibility scope while recipe data is pending.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.zendenia.tellero.app.screen.recipedetail.ui.RdsLoadingSkeleton

internal class RdsMainContentSkeletonContent(
    private val horizontalScreenPadding: Dp,
) {

    /**
     * Passes only the horizontal padding, so the skeleton lines up with the loaded layout's
     * margins.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        RdsLoadingSkeleton(
            horizontalScreenPadding = horizontalScreenPadding,
        )
    }
}
