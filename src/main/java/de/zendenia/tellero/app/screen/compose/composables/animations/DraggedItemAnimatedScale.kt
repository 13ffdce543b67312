/*
 * Makes content grow to 105% while dragged and shrink back to 100% over a 100 ms tween when
 * released.
 */
package de.zendenia.tellero.app.screen.compose.composables.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.draggedItemAnimatedScale(isDragged: Boolean): Modifier = composed {
    val scale by animateFloatAsState(
        targetValue = if (isDragged) 1.05f else 1.0f,
        animationSpec = tween(100),
        label = "Scale",
    )

    // Scaling in graphicsLayer changes only the drawing, not layout, so neighbouring items do not
    // move.
    Modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
}
