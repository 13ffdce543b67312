/*
 * Wraps a lazy list or grid item so it follows a drag tracked by CkDragDropState. The dragged item
 * is lifted, scaled up and moved by the drag offset. The item at the drag's former index follows
 * previousItemOffset. Other items use the placement animation. Each of the two scope-specific
 * overloads supplies animateItemPlacement and a span, then delegates to the common composable.
 */
package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * Grid overload. The span is passed through so that items wider than one cell can also move
 * horizontally while dragged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.CkDragDropItem(
    dragDropState: CkDragDropState,
    index: Int,
    span: Int,
    modifier: Modifier = Modifier,
    content: @Composable (isDragging: Boolean) -> Unit,
) = CkDragDropItem(
    state = dragDropState,
    index = index,
    span = span,
    modifier = modifier,
    placementModifier = Modifier.animateItemPlacement(),
    content = content,
)

/**
 * List overload. The span is always 1, so only the vertical offset is applied.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CkDragDropItem(
    dragDropState: CkDragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable (isDragging: Boolean) -> Unit,
) = CkDragDropItem(
    state = dragDropState,
    index = index,
    span = 1,
    modifier = modifier,
    placementModifier = Modifier.animateItemPlacement(),
    content = content,
)

@Composable
fun CkDragDropItem(
    state: CkDragDropState,
    index: Int,
    span: Int,
    modifier: Modifier = Modifier,
    placementModifier: Modifier = Modifier,
    content: @Composable (isDragging: Boolean) -> Unit,
) {
    val isDragging = state.isItemDragging(index)
    // Grows the dragged item to 1.05 over 100 ms and eases it back to 1 when it is no longer
    // dragged.
    val scale by animateFloatAsState(
        targetValue = if (isDragging) 1.05f else 1f,
        animationSpec = tween(100),
        label = "Scale",
    )
    // Horizontal translation is applied only to multi-span items; items with a span of 1 move
    // vertically only.
    val isMultiSpan = span > 1
    val mod: Modifier
    if (isDragging) {
        // zIndex 1 draws the item above its neighbours. The offsets are read inside the
        // graphicsLayer block, so drag movement updates the layer.
        mod = Modifier
            .zIndex(1f)
            .graphicsLayer {
                if (isMultiSpan) {
                    translationX = state.draggingItemOffset.x
                }
                translationY = state.draggingItemOffset.y
                scaleX = scale
                scaleY = scale
            }
    } else if (state.isPreviousIndexOfDraggedItem(index)) {
        // The item at the dragged item's former index also stays on top and is shifted by
        // previousItemOffset.
        mod = Modifier
            .zIndex(1f)
            .graphicsLayer {
                if (isMultiSpan) {
                    translationX = state.previousItemOffset.value.x
                }
                translationY = state.previousItemOffset.value.y
            }
        /*
        This condition makes sure that the item we want to move UP is not animated (since it is dragged
        over the coordinates of the element we want to move up) whereas the one we want to move DOWN
        IS animated.
         */
    } else if (span == 1 && state.isDraggingUp && state.isNextIndexOfDraggedItem(index)) {
        // A plain Modifier gives this item no placement animation.
        mod = Modifier
    } else {
        // Every other item uses the placement modifier it was given, so position changes are
        // animated.
        mod = placementModifier
    }

    // propagateMinConstraints passes the item's minimum size down to the content, and the content
    // gets isDragging so it can change its look.
    Box(
        modifier = modifier.then(mod),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        content(isDragging)
    }
}
