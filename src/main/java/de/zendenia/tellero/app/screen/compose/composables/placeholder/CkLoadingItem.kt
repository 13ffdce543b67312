/*
 * Draws a loading placeholder box: a solid themed fill when loading failed, otherwise a gradient
 * band that sweeps across the screen width without end. The band's position comes from an infinite
 * float transition. Its value is read on every recomposition to rebuild a horizontal linear
 * gradient brush, so the box is redrawn as the value moves. Two Modifier extensions size header
 * and sub-header placeholders from Dimens by capping their width and fixing their height.
 */
package de.zendenia.tellero.app.screen.compose.composables.placeholder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.loadingAnimation
import de.tellero.foundation.dsy.res.rainbowGreen
import de.tellero.foundation.dsy.res.rainbowIndigo
import de.tellero.foundation.dsy.res.rainbowOrange
import de.tellero.foundation.dsy.res.rainbowRed
import de.tellero.foundation.dsy.res.rainbowViolet
import de.tellero.foundation.dsy.res.rainbowYellow
import de.tellero.foundation.dsy.res.transparent

@Composable
fun CkLoadingItem(
    modifier: Modifier = Modifier,
    enableSpecialEffects: Boolean = false,
    isFailure: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small
) {
    // BoxWithConstraints exposes maxHeight for the gradient below, and the caller's modifier
    // decides the size that the fillMaxSize children take.
    BoxWithConstraints(modifier) {
        // The transition is only created in the else branch, so a failed item draws a static fill
        // and runs no animation.
        if (isFailure) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colors.loadingAnimation,
                        shape
                    )
            )
        } else {
            // Both gradient points use this same y value, so the gradient runs purely along x and
            // this value never tilts it.
            val discWidthPx = with(LocalDensity.current) { maxHeight.toPx() }
            val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
            // The sweep is measured against the screen width, not the box width, so a box narrower
            // than the screen shows the band only while the position is inside its own bounds.
            val screenWidthPx = with(LocalDensity.current) { screenWidthDp.toPx() }
            val infiniteTransition = rememberInfiniteTransition("Inifinite Transition")
            // With the 300 ms delay that the tween adds before each pass, a plain cycle lasts 1300
            // + 300 = 1600 ms and a rainbow cycle lasts 2300 ms.
            val animationDuration = if (enableSpecialEffects) 2000 else 1300
            // The shimmer band reaches 75px to either side of the animated position,
            // so it starts and ends fully outside the screen width.
            val state = infiniteTransition.animateFloat(
                label = "Card Shimmer",
                initialValue = -75f,
                targetValue = screenWidthPx + 75f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = animationDuration,
                        delayMillis = 300,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
            // The end stops both use loadingAnimation, and a linear gradient clamps its end
            // colors, so the box shows that color outside the band. The plain variant leaves a
            // transparent gap at the band's centre.
            val gradient = if (enableSpecialEffects) listOf(
                MaterialTheme.colors.loadingAnimation,
                MaterialTheme.colors.rainbowRed
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.rainbowOrange
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.rainbowYellow
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.rainbowGreen
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.rainbowIndigo
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.rainbowViolet
                    .copy(alpha = 0.5f),
                MaterialTheme.colors.loadingAnimation,
            ) else listOf(
                MaterialTheme.colors.loadingAnimation,
                MaterialTheme.colors.transparent,
                MaterialTheme.colors.loadingAnimation
            )

            // The band is 150 px wide. At a position of 500, the colors spread from x = 425 to x =
            // 575, so the eight rainbow stops sit about 21.4 px apart.
            val brush = Brush.linearGradient(
                gradient,
                start = Offset(
                    state.value - 75f,
                    discWidthPx
                ),
                end = Offset(state.value + 75f, discWidthPx)
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = brush,
                        shape = shape
                    )
            )
        }
    }
}

/**
 * The width cap is applied first, so the width is 0.8 × min(parent max, homeLoadingHeaderWidth).
 * For example, a 300 dp parent with a 200 dp cap gives 160 dp.
 */
fun Modifier.ckLoadingItemHeader(): Modifier = this
    .widthIn(max = Dimens.homeLoadingHeaderWidth)
    .fillMaxWidth(0.8f)
    .height(height = Dimens.homeLoadingHeaderHeight)

/**
 * Fills the incoming width up to homeLoadingBodyWidth.
 */
fun Modifier.ckLoadingItemSubHeader(): Modifier = this
    .widthIn(max = Dimens.homeLoadingBodyWidth)
    .fillMaxWidth()
    .height(Dimens.homeLoadingBodyHeight)
