/*
 * Tracks drag-to-reorder state for a scrolling list, leaving layout lookups and scrolling to
 * subclasses. A gesture handler calls onDragStart, then onDrag for each movement delta, then
 * onDragInterrupted. Each onDrag adds up the delta, asks the subclass for a target index, reports
 * swaps through onMove using indices relative to the first value of dragRange, and posts scroll
 * amounts to scrollChannel. CkDragDropConsumeScrollDiff drains that channel into scrollBy. After
 * release, previousItemOffset animates the dropped item back to zero while
 * previousIndexOfDraggedItem marks it.
 */
package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.consumeAsFlow

abstract class CkDragDropState(
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
    private val onIsDragging: (Boolean) -> Unit,
    private val dragRange: () -> IntRange
) {
    /**
     * Equality and hashing cover index, offset and size together, so a new instance with identical
     * values compares equal to the old one.
     */
    class DraggingItem(val index: Int, val offset: Offset, val size: Size) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DraggingItem) return false

            if (index != other.index) return false
            if (offset != other.offset) return false
            if (size != other.size) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + offset.hashCode()
            result = 31 * result + size.hashCode()
            return result
        }

        override fun toString(): String = "DraggingItem(index=$index, offset=$offset, size=$size)"
    }

    protected var draggingItemIndex by mutableStateOf<Int?>(null)

    /**
     * A Channel built with no capacity is a rendezvous channel, so trySend succeeds only while a
     * receiver is waiting; values sent while scrollBy is still running are dropped.
     */
    internal val scrollChannel = Channel<Float>()
    internal val interactionChannel = Channel<Any>()

    private var draggingItemDraggedDelta by mutableStateOf(Offset.Zero)

    private var draggingItemInitialOffset by mutableStateOf(Offset.Zero)

    /**
     * Visual translation of the dragged item, found as start offset plus accumulated drag minus
     * where layout now places it: initial y 100, drag 50 and layout y 120 give y 30.
     */
    internal val draggingItemOffset: Offset
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset
        } ?: Offset.Zero

    internal val isDraggingUp by derivedStateOf {
        draggingItemDraggedDelta.y < 0f
    }

    private var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)

    internal var previousItemOffset = Animatable(Offset.Zero, Offset.VectorConverter)
        private set

    abstract protected val draggingItemLayoutInfo: DraggingItem?
    abstract protected val viewPortEndOffset: Int
    abstract protected val viewPortStartOffset: Int
    abstract protected val firstVisibleItemIndex: Int

    abstract suspend fun scrollBy(value: Float): Float
    abstract suspend fun scrollToItem(index: Int)
    abstract fun findTargetItemIndex(dragOffset: Offset, draggingItemLayoutInfo: DraggingItem, draggingItemOffset: Offset): Int?
    abstract fun findIndexAndOffset(offset: Offset): Pair<Int, Offset>?
    abstract fun DraggingItem.calcOverscrollFactor(): Float

    /**
     * If no item lies under the touch point, no index is stored, yet onIsDragging(true) is still
     * reported.
     */
    internal fun onDragStart(offset: Offset) {
        findIndexAndOffset(offset)?.also { (index, offset) ->
            draggingItemIndex = index
            draggingItemInitialOffset = offset
        }
        onIsDragging(true)
    }

    internal fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            // Read before the fields are reset below, since draggingItemOffset is derived from
            // them; the release animation then starts from where the item was last drawn.
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    Offset.Zero,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset.VisibilityThreshold)
                )
                previousIndexOfDraggedItem = null
            }
        }
        draggingItemDraggedDelta = Offset.Zero
        draggingItemIndex = null
        draggingItemInitialOffset = Offset.Zero
        onIsDragging(false)
    }

    internal fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset

        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset + draggingItemOffset
        val endOffset = startOffset + draggingItem.size
        // The probe sits a quarter of the item's size back from its far corner: start y 200 and
        // height 80 give end 280, delta 20 and probe y 260.
        val delta = (endOffset - startOffset) / 4f
        val probePosition = endOffset - delta

        val targetItem = findTargetItemIndex(offset, draggingItem, probePosition)

        val scrollOffset = draggingItem.calcOverscrollFactor()
        // Dragging down, the overscroll is how far the item's end passes the viewport end, divided
        // by the factor and never negative: end 1050, viewport end 1000 and factor 2 give 25.
        // Dragging up gives the matching value, never positive.
        val overscroll = when {
                draggingItemDraggedDelta.y > 0 -> ((endOffset.y - viewPortEndOffset) / scrollOffset).coerceAtLeast(0f)
                draggingItemDraggedDelta.y < 0 -> ((startOffset.y - viewPortStartOffset) / scrollOffset).coerceAtMost(0f)
                else -> 0f
            }

        if (overscroll == 0f) {
            // Inside the viewport the scroll follows the finger: a movement of 10 with factor 2
            // sends 10.
            scrollChannel.trySend(offset.y * scrollOffset / 2)
        } else {
            scrollChannel.trySend(overscroll)
        }

        val firstItemIndex = this.dragRange().first

        // Targets outside dragRange are ignored, so items outside that range never take part in a
        // swap.
        if (targetItem != null && targetItem in this.dragRange()) {
            // if we are moving back to the first visible element then scroll to the just dragged item, if it is out of bounds
            // otherwise if the item we are currently dragging is the first visible element, then the target item is already the first item
            // so we want to scroll to that target item
            // in any other case we do NOT want to animate any scrolling
            val scrollToIndex = when {
                targetItem == firstVisibleItemIndex -> draggingItem.index
                draggingItem.index == firstVisibleItemIndex -> targetItem
                else -> null
            }

            if (scrollToIndex != null) {
                // onMove waits until scrollToItem returns, so the list is reordered only after the
                // scroll.
                this.scope.launch {
                    this@CkDragDropState.scrollToItem(scrollToIndex)
                    onMove(draggingItem.index - firstItemIndex, targetItem - firstItemIndex)
                }
            } else {
                onMove(draggingItem.index - firstItemIndex, targetItem - firstItemIndex)
            }
            // Set right away, even when onMove is still waiting on the launched scroll.
            draggingItemIndex = targetItem
        }
    }

    /**
     * Turns an index relative to dragRange into an absolute one: a range starting at 2 maps 3 to
     * 5.
     */
    private fun adjustIndex(i: Int): Int {
        val firstItemIndex = this.dragRange().first
        return firstItemIndex + i
    }

    fun isItemDragging(index: Int) = adjustIndex(index) == draggingItemIndex

    fun isPreviousIndexOfDraggedItem(index: Int) = adjustIndex(index) == previousIndexOfDraggedItem

    /**
     * True for the item right after the dragged item's absolute index.
     */
    fun isNextIndexOfDraggedItem(index: Int) = adjustIndex(index) == draggingItemIndex?.plus(1)

    protected operator fun IntOffset.plus(size: IntSize) = IntOffset(
        x = x + size.width,
        y = y + size.height
    )

    protected operator fun Offset.plus(size: Size) = Offset(
        x = x + size.width,
        y = y + size.height
    )
}

/**
 * Consumes scroll diffs for a given [state]
 */
@Composable
public fun CkDragDropConsumeScrollDiff(state: CkDragDropState) {
    // Keyed on state, so collection restarts for a new state; because scrollBy suspends, the next
    // value is received only after the previous scroll returns.
    LaunchedEffect(state) {
        state.scrollChannel.consumeAsFlow().collect {
            state.scrollBy(it)
        }
    }
}
