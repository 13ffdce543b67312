// Stand-in for the Compose reorderable-list library (org.burnoutcrew.reorderable, not served): a long
// press on an item starts dragging it; while dragged it follows the finger, and when its centre
// passes over another item that canDragOver allows, onMove swaps them; onDragEnd gets the start and
// end indices.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

data class ItemPosition(val index: Int, val key: Any?)

class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: () -> (ItemPosition, ItemPosition) -> Unit,
    private val canDragOver: () -> ((ItemPosition, ItemPosition) -> Boolean)?,
    private val onDragEnd: () -> ((Int, Int) -> Unit)?,
) {
    var draggingItemKey by mutableStateOf<Any?>(null)
        private set
    internal var offsetY by mutableFloatStateOf(0f)
        private set
    private var startIndex = -1
    private var currentIndex = -1

    internal fun start(key: Any?) {
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } ?: return
        draggingItemKey = key
        offsetY = 0f
        startIndex = item.index
        currentIndex = item.index
    }

    /**
     * Only visible items can become targets and the list never scrolls during a drag, while the
     * library scrolls the list when the dragged item nears its edge.
     */
    internal fun drag(dy: Float) {
        val items = listState.layoutInfo.visibleItemsInfo
        val dragged = items.firstOrNull { it.key == draggingItemKey } ?: return
        offsetY += dy
        val centre = dragged.offset + offsetY + dragged.size / 2f
        val target = items.firstOrNull {
            it.key != dragged.key && centre >= it.offset && centre < it.offset + it.size
        } ?: return
        val from = ItemPosition(dragged.index, dragged.key)
        val to = ItemPosition(target.index, target.key)
        if (canDragOver()?.invoke(to, from) == false) return
        onMove()(from, to)
        val newOffset = if (target.index > dragged.index) target.offset + target.size - dragged.size else target.offset
        offsetY -= newOffset - dragged.offset
        currentIndex = target.index
    }

    internal fun end() {
        if (draggingItemKey == null) return
        draggingItemKey = null
        // The dropped item jumps straight to its slot, while the library by default animates it
        // back with a spring.
        offsetY = 0f
        onDragEnd()?.invoke(startIndex, currentIndex)
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    canDragOver: ((draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean)? = null,
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
): ReorderableLazyListState {
    val move by rememberUpdatedState(onMove)
    val dragOver by rememberUpdatedState(canDragOver)
    val end by rememberUpdatedState(onDragEnd)
    return remember(listState) { ReorderableLazyListState(listState, { move }, { dragOver }, { end }) }
}

/** Marks the list whose items can be reordered; the items themselves take the drag gestures. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = this

private val LocalItemKey = staticCompositionLocalOf<Any?> { null }

/** Lets a long press on this element start dragging the item it is in. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableLazyListState): Modifier = composed {
    // This stub handles the whole drag here and Modifier.reorderable adds nothing, while in the
    // library reorderable tracks the drag and this modifier only starts it.
    val key = LocalItemKey.current
    pointerInput(state, key) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.start(key) },
            onDrag = { change, amount ->
                change.consume()
                state.drag(amount.y)
            },
            onDragEnd = { state.end() },
            onDragCancel = { state.end() },
        )
    }
}

/** One list item; while dragged it is drawn above the others at the finger's offset. */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val dragging = reorderableState.draggingItemKey == key
    val placement = if (dragging) {
        Modifier.zIndex(1f).graphicsLayer { translationY = reorderableState.offsetY }
    } else {
        Modifier.animateItem()
    }
    CompositionLocalProvider(LocalItemKey provides key) {
        Box(modifier.then(placement)) { content(dragging) }
    }
}
