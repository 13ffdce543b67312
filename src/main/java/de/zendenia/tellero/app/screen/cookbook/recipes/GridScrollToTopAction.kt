package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Snaps the grid back to the first item instantly (no animation).
 */
internal class GridScrollToTopAction(
    private val gridState: LazyGridState,
) {
    /**
     * Index 0 with offset 0 puts the first item flush at the top; this must be called from a
     * coroutine.
     */
    suspend operator fun invoke() = gridState.scrollToItem(0, 0)
}
