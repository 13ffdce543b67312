/*
 * Jumps the grid to item 0 instantly, without an animated scroll.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridToTop(gridState: LazyGridState) {
  gridState.scrollToItem(0)
}
