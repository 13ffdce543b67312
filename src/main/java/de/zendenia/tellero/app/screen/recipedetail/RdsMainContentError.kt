package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Error shown during the error state of the recipe detail screen
 *
 */
class RdsMainContentError(private val onRetryFailedRecipeLoad: () -> Unit) : @Composable AnimatedVisibilityScope.() -> Unit {
  /**
   * The scope receiver p1 is unused; this class keeps no state beyond the retry callback.
   */
  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {
    RdsErrorScreen(onRetryFailedRecipeLoad = onRetryFailedRecipeLoad)
  }
}
