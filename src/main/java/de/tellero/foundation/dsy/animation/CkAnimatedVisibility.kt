package de.tellero.foundation.dsy.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable function that animates the visibility of its content with fade animations.
 *
 * This component wraps the content with fade-in and fade-out animations, providing a smooth
 * visibility transition effect.
 *
 * Example usage:
 * ```
 * CkAnimatedVisibility(visible = isVisible) {
 *     Text("Hello World!")
 * }
 * ```
 *
 * @param visible Whether the content should be visible
 * @param modifier Modifier to be applied to the container
 * @param durationMillis Duration of the animation in milliseconds
 * @param easing Easing function for the animation
 * @param content The composable content to show/hide
 */
@Composable
fun CkAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    durationMillis: Int = 400,
    easing: Easing = FastOutSlowInEasing,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Fade only, with no size change, so the content keeps its full layout space during fade-out
    // and is removed only once the exit finishes. Surrounding layout jumps at that moment. Enter
    // and exit share the same duration and easing.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = durationMillis, easing = easing)),
        exit = fadeOut(animationSpec = tween(durationMillis = durationMillis, easing = easing)),
        content = content
    )
}
