/*
 * Draws a heart icon with a spinning transparent wedge cut out of it while a cookbook result is
 * still in Init or Loading. The wedge's angle comes from a CookbookLoadingIndicatorState, which a
 * launched effect keeps turning.
 */
package de.tellero.foundation.dsy.animation

import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.R

@Composable
fun CookbookStateProgressIndicator(
    modifier: Modifier = Modifier,
    contentDescription: String = stringResource(R.string.cookbook_loading_indicator_content_description),
    painter: Painter = painterResource(id = R.drawable.ic_heart_border),
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // Always passes Loading, so this icon spins for as long as it is shown.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.cookbookStateProgressIndicator(AsyncResult.Loading<Any>()),
        tint = tint
    )
}

fun Modifier.cookbookStateProgressIndicator(isInCookbook: AsyncResult<*>): Modifier =
    composed {
        // Other result types add no modifiers, and the remembered state below is dropped.
        // Re-entering Loading therefore starts a fresh state at 90°.
        if (isInCookbook !is AsyncResult.Init && isInCookbook !is AsyncResult.Loading) Modifier
        else {
            val state = remember { CookbookLoadingIndicatorState() }
            // Runs once while the branch stays composed; leaving it cancels start().
            LaunchedEffect(Unit) { state.start() }

            // The offscreen layer makes DstOut erase only this layer's own pixels. Without it, the
            // arc would cut through whatever is drawn behind the icon.
            progressSemantics()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    // A 135° pie slice from the centre. Under DstOut only its alpha matters, so
                    // black just makes that part of the icon fully transparent.
                    drawArc(
                        color = Color.Black,
                        startAngle = state.angle,
                        sweepAngle = 135f,
                        useCenter = true,
                        blendMode = BlendMode.DstOut
                    )
                }
        }
    }
