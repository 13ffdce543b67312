/*
 * Adapts drag and drop to a LazyGridState by overriding the geometry and scrolling members of
 * CkDragDropState with fresh reads of the grid's layoutInfo on every access. Lookups scan only
 * visibleItemsInfo, so off-screen items are never hit or returned. Hit tests compare a point
 * against an item's full rectangle, from offset to offset plus size, on both axes.
 */
package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope

class CkDragDropStateForGrid
constructor(
    private val state: LazyGridState,
    scope: CoroutineScope,
    onMove: (fromPosition: Int, toPosition: Int) -> Unit,
    onIsDragging: (isDragging: Boolean) -> Unit,
    dragRange: () -> IntRange,
) : CkDragDropState(scope, onMove, onIsDragging, dragRange) {

    override val viewPortStartOffset: Int
        get() = state.layoutInfo.viewportStartOffset

    override val viewPortEndOffset: Int
        get() = state.layoutInfo.viewportEndOffset

    override val firstVisibleItemIndex: Int
        get() = state.firstVisibleItemIndex

    override val draggingItemLayoutInfo: DraggingItem?
        get() {
            // Yields null whenever the dragged index is not among the visible items, for example
            // after it scrolls out of view.
            val layoutInfo = state.layoutInfo.visibleItemsInfo.firstOrNull {
                it.index == draggingItemIndex
            } ?: return null

            return DraggingItem(
                index = layoutInfo.index,
                offset = Offset(layoutInfo.offset.x.toFloat(), layoutInfo.offset.y.toFloat()),
                size = layoutInfo.size.toSize(),
            )
        }

    override fun findIndexAndOffset(offset: Offset): Pair<Int, Offset>? {
        // Coordinates are truncated to Int and both range ends are inclusive, so a point on a
        // shared edge matches whichever item comes first in visibleItemsInfo; for an item at (0,
        // 0) sized 100 by 50, the point (100.4, 20) becomes (100, 20) and still matches.
        val lazyGridItemInfo = state.layoutInfo.visibleItemsInfo.find { itemInfo ->
            offset.x.toInt() in itemInfo.offset.x..getOffsetEnd(itemInfo).x &&
                    offset.y.toInt() in itemInfo.offset.y..getOffsetEnd(itemInfo).y
        }
        return lazyGridItemInfo?.let {
            Pair(lazyGridItemInfo.index, Offset(lazyGridItemInfo.offset.x.toFloat(), lazyGridItemInfo.offset.y.toFloat()))
        }
    }

    override fun findTargetItemIndex(
        offset: Offset,
        draggingItem: DraggingItem,
        position: Offset,
    ) = state.layoutInfo.visibleItemsInfo.find { item ->
        position.x.toInt() in item.offset.x..getOffsetEnd(item).x &&
                position.y.toInt() in item.offset.y..getOffsetEnd(item).y &&
                draggingItem.index != item.index
    }?.index

    // Viewport height divided by item height as a Float, so a 1000 px viewport and a 250 px item
    // give 4.0.
    override fun DraggingItem.calcOverscrollFactor(): Float {
        return state.layoutInfo.viewportSize.height / size.height
    }

    override suspend fun scrollToItem(index: Int) {
        // Passing the current firstVisibleItemScrollOffset keeps the pixel offset into the first
        // visible item.
        state.scrollToItem(index, state.firstVisibleItemScrollOffset)
    }

    override suspend fun scrollBy(distance: Float): Float {
        return state.scrollBy(distance)
    }

    private fun getOffsetEnd(info: LazyGridItemInfo) =
        info.offset + info.size

}
