package de.tellero.foundation.dsy.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/**
 * A composable function that animates visibility of its content with both fade and expand/shrink
 * vertical size transitions.
 *
 * This component combines [expandVertically] and [fadeIn] for entering animations,
 * and [shrinkVertically] and [fadeOut] for exiting animations, providing a smooth
 * content size animation effect.
 *
 * Example usage:
 * ```
 * CkAnimatedContentSizeVisibility(visible = isVisible) {
 *     Text("Content that appears smoothly")
 * }
 * ```
 *
 * @param visible Whether the content should be visible
 * @param content The composable content to show/hide
 */
@Composable
fun CkAnimatedContentSizeVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Remembered so the same transition is reused across recompositions. Content grows downward
    // from its top edge while fading in from alpha 0, both over 250 ms.
    val enter = remember {
        expandVertically(animationSpec = tween(250), expandFrom = Alignment.Top)
            .plus(fadeIn(animationSpec = tween(250), initialAlpha = 0f))
    }
    // Mirrors the enter transition: shrinks toward the top edge while fading to alpha 0, with the
    // same 250 ms so size and fade end together.
    val exit = remember {
        shrinkVertically(animationSpec = tween(250), shrinkTowards = Alignment.Top)
            .plus(fadeOut(animationSpec = tween(250), targetAlpha = 0f))
    }
    AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
        content()
    }
}
