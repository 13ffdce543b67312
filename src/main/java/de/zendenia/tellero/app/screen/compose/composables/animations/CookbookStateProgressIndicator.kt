/*
 * Shows a heart icon with a 135° wedge cut out of it while a cookbook state is in Init or Loading;
 * otherwise the icon is left whole. The composable always passes a Loading result, so it is the
 * indicator form. The modifier can be put on any content, keyed by an AsyncResult. It holds a
 * remembered CookbookLoadingIndicatorState, starts it once in a LaunchedEffect and reads its angle
 * at draw time to place the wedge.
 */
package de.zendenia.tellero.app.screen.compose.composables.animations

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
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R

@Composable
fun CookbookStateProgressIndicator(
    modifier: Modifier = Modifier,
    contentDescription: String = stringResource(R.string.cookbook_loading_indicator_content_description),
    painter: Painter = painterResource(R.drawable.ic_heart_border),
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.cookbookStateProgressIndicator(AsyncResult.Loading<Boolean>()),
        tint = tint,
    )
}

fun Modifier.cookbookStateProgressIndicator(isInCookbook: AsyncResult<*>): Modifier = composed {

    // Only Init and Loading get the wedge; any other AsyncResult falls to the plain Modifier.
    when (isInCookbook) {
        is AsyncResult.Init,
        is AsyncResult.Loading,
        -> {
            val state = remember { CookbookLoadingIndicatorState() }

            // The Unit key means start runs once while this branch stays in composition. If the
            // result leaves Init/Loading, the effect is cancelled.
            LaunchedEffect(Unit) {
                state.start()
            }

            // An offscreen layer keeps the DstOut arc inside this layer's own pixels. Without it,
            // the cut would apply to whatever is drawn beneath.
            progressSemantics()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    // Cuts a rotating sector out of the drawn content
                    drawArc(
                        color = Color.Black,
                        startAngle = state.angle,
                        sweepAngle = 135f,
                        useCenter = true,
                        blendMode = BlendMode.DstOut,
                    )
                }
        }
        else -> Modifier
    }
}

@Preview
@Composable
private fun CookbookLoadingIndicatorStatePreview() {
    AppTheme {
        CookbookStateProgressIndicator()
    }
}
