package de.tellero.foundation.dsy.modifier.splitmotion

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

import kotlinx.coroutines.coroutineScope

/**
 * Prevents recognizing split motion on Tablets by allowing only one touch event.
 *
 * Note: only add this to the Compose UI without nested Views
 */
fun Modifier.disableSplitMotionEvents(): Modifier = pointerInput(Unit) {
    // -1L means no pointer is tracked; the first pressed pointer claims tracking until it is
    // released.
    coroutineScope {
        var currentId = -1L
        awaitPointerEventScope {
            while (true) {
                // The Initial pass consumes changes before child handlers see the event.
                awaitPointerEvent(
                    pass = PointerEventPass.Initial
                ).changes.forEach {
                    when {
                        it.pressed && currentId == -1L -> currentId = it.id.value
                        !it.pressed && currentId == it.id.value -> currentId = -1L
                        // Other pointers are consumed while one is tracked.
                        it.id.value != currentId && currentId != -1L -> it.consume()
                    }
                }
            }
        }
    }
}
