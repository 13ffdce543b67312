/*
 * Shows or hides content with a 250 ms animation that expands or shrinks vertically at the top
 * edge while fading. Both transitions are remembered once, so the same objects are reused across
 * recompositions.
 */
@file:JvmName("CkAnimatedContentSizeVisibilityKt")

package de.zendenia.tellero.app.screen.compose.composables.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
fun CkAnimatedContentSizeVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val enterTransition = remember {
        // The content grows downward from its top while fading in from fully transparent.
        expandVertically(animationSpec = tween(250), Alignment.Top) +
            fadeIn(
                animationSpec = tween(250),
                initialAlpha = 0.0f,
            )
    }

    val exitTransition = remember {
        // This mirrors the enter transition by collapsing toward the top while fading out to zero
        // alpha.
        shrinkVertically(
            animationSpec = tween(250),
            shrinkTowards = Alignment.Top,
        ) +
            fadeOut(
                animationSpec = tween(250),
                targetAlpha = 0f,
            )
    }

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition,
        content = { content() },
    )
}
