/*
 * Adapts drag and drop to a LazyListState by overriding the geometry and scrolling members of
 * CkDragDropState with fresh reads of the list's layoutInfo. Only the y axis is used: positions
 * and sizes go into y, with x and width left at zero. Hit tests compare a point's y against an
 * item's span, from offset to offset plus size.
 */
package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope

class CkDragDropStateForList
constructor(
    private val state: LazyListState,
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

    // Counts all items in the list, not only the visible ones.
    val totalItemsCount: Int
        get() = state.layoutInfo.totalItemsCount

    override val draggingItemLayoutInfo: DraggingItem?
        get() {
            val layoutInfo =
                state.layoutInfo.visibleItemsInfo.firstOrNull {
                    it.index == draggingItemIndex
                } ?: return null

            // Only the main-axis span is kept, so x and width here are always 0.
            return DraggingItem(
                index = layoutInfo.index,
                offset = Offset(0f, layoutInfo.offset.toFloat()),
                size = Size(0f, layoutInfo.size.toFloat()),
            )
        }

    override fun findIndexAndOffset(offset: Offset): Pair<Int, Offset>? {
        val lazyListItemInfo = state.layoutInfo.visibleItemsInfo.find { itemInfo ->
            offset.y.toInt() in itemInfo.offset..(itemInfo.offset + itemInfo.size)
        }
        return lazyListItemInfo?.let {
            Pair(lazyListItemInfo.index, Offset(0f, lazyListItemInfo.offset.toFloat()))
        }
    }

    override fun findTargetItemIndex(
        offset: Offset,
        draggingItem: DraggingItem,
        position: Offset,
    ): Int? = state.layoutInfo.visibleItemsInfo.find { item ->
        position.y.toInt() in item.offset..getOffsetEnd(item) &&
                draggingItem.index != item.index
    }?.index

    override fun DraggingItem.calcOverscrollFactor(): Float {
        return state.layoutInfo.viewportSize.height / size.height
    }

    override suspend fun scrollToItem(index: Int) {
        // Reusing the current firstVisibleItemScrollOffset keeps the pixel offset into the first
        // visible item.
        state.scrollToItem(index, state.firstVisibleItemScrollOffset)
    }

    override suspend fun scrollBy(distance: Float): Float {
        return state.scrollBy(distance)
    }

    private fun getOffsetEnd(info: LazyListItemInfo): Int {
        return info.offset + info.size
    }
}
