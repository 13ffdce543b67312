/*
 * Shows the loading skeleton of the recipe detail screen as content for a composable with an
 * AnimatedVisibilityScope receiver, passing on only the horizontal screen padding.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.zendenia.tellero.app.screen.recipedetail.ui.RdsLoadingSkeleton

/**
 * Skeleton shown during the loading state of the recipe detail screen
 *
 */
class RdsMainContentSkeleton(private val horizontalScreenPadding: Dp) : @Composable AnimatedVisibilityScope.() -> Unit {
  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {
    RdsLoadingSkeleton(horizontalScreenPadding = horizontalScreenPadding)
  }
}
