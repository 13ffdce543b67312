package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.channels.consume

/**
 * Aktiviert das Drag & Drop auf dem betreffenden Container / Layout.
 * @param dragDropState State welcher das Drag-und-Drop Verhalten steuert. [CkDragDropState]
 */
public fun Modifier.ckDragDropContainer(
    dragDropState: CkDragDropState,
) = this then pointerInput(dragDropState) {
    // Consuming cancels the channel once this loop ends, so handles cannot queue ids for a
    // container that is no longer listening.
    dragDropState.interactionChannel.consume {
        for (id in this) {
            awaitPointerEventScope {
                val change =
                    currentEvent.changes.firstOrNull { it.id == id }

                // The pointer id from the handle may be missing from the container's current
                // event; the state is then reset instead of starting a drag.
                if (change == null) {
                    dragDropState.onDragInterrupted()
                    return@awaitPointerEventScope
                }

                dragDropState.onDragStart(change.position)

                val dragCompleted =
                    this.drag(change.id) {
                        dragDropState.onDrag(it.positionChange())
                        it.consume()
                    }

                if (dragCompleted) {
                    // drag returns true only when the pointer was lifted; consuming that up stops
                    // other handlers from reacting to the drop.
                    currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                }

                dragDropState.onDragInterrupted()
            }
        }
    }
}

/**
 * Aktiviert das Drag auf für dem betreffenden Element
 * @param dragDropState State welcher das Drag-und-Drop Verhalten steuert. [CkDragDropState]
 */
public fun Modifier.ckDragDropHandle(
    dragDropState: CkDragDropState,
) = this then pointerInput(dragDropState) {
    /*
     * Das Drag auf dem Element "ankert" nur, wenn der Pointer auf einem Punkt feststeht,
     * damit das Drag erst mit längerem Druck startet, werden die üblichen Pointer Input Scoping
     * Gesten nicht verwendet.
     */
    awaitEachGesture {
        // Also accepts downs that children already consumed.
        val down = awaitFirstDown(requireUnconsumed = false)
        val longPress = awaitLongPressOrCancellation(pointerId = down.id)

        if (longPress != null) {
            dragDropState.interactionChannel.trySend(longPress.id)
        }
    }
}
