/*
 * Keeps one composable lambda, created once, that draws CkEmptyState with fixed texts, the
 * platform star icon and a click handler that does nothing.
 */
package de.zendenia.tellero.app.screen.compose.composables.placeholder

import androidx.compose.runtime.Composable

object ComposableSingletonsCkEmptyStateKt {
  internal val lambda1: @Composable () -> Unit = {
    CkEmptyState(
      img = android.R.drawable.star_on,
      title = "Placeholder",
      buttonRes = "Button Text",
      description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt",
    ) { }
  }
}
