/*
 * Renders one lazy-list row by reading the entry at the given index as a list and passing it, with
 * the per-row count and callbacks, to InspirationListContent.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class InspirationListItem(
    private val items: List<Any?>,
    private val itemsPerRow: Int,
    private val onOpenUrl: (String) -> Unit,
    private val onTrackCardAdOpen: (String) -> Unit,
    private val onTrackRecipeTileClick: (String) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    /**
     * The element type goes unchecked at runtime, and index must lie within items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = InspirationListContent(
        items[index] as ImmutableList<Any>,
        itemsPerRow,
        onOpenUrl,
        onTrackCardAdOpen,
        onTrackRecipeTileClick
    )
}
