package de.tellero.feature.mealplanner.ui.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Scales a drag item while it is being dragged.
 *
 * @param isDragged Indicates whether the element is actively being dragged.
 * The scale animates smoothly between normal size and slightly enlarged size.
 */
fun Modifier.draggedItemAnimatedScale(isDragged: Boolean) = composed {
    // Each element using this modifier keeps its own animation state, which eases toward 5%
    // enlargement over 100 ms.
    val scale by animateFloatAsState(
        targetValue = if (isDragged) 1.05f else 1.0f,
        animationSpec = tween(100),
        label = "Scale",
    )

    // Scaling in the graphics layer leaves the measured size unchanged, so neighbouring items do
    // not shift.
    Modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
}
