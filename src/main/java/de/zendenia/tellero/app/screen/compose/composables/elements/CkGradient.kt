/*
 * Draws a strip that fades from a colour, the theme background by default, to transparent along
 * the edge named by an Alignment. TopCenter and BottomCenter give a full-width horizontal band of
 * the given height. CenterStart and CenterEnd give a full-height vertical band, with that same
 * value used as its width. Any other alignment adds nothing, leaving a bare Spacer that carries
 * only the caller's modifier.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CkGradient(
    gradientAlignment: Alignment,
    modifier: Modifier = Modifier,
    height: Dp = Dimens.gradientHeight,
    color: Color = MaterialTheme.colors.background,
) {

    // The caller's modifier runs before the chosen chain, so its size and padding constrain the
    // strip.
    return Spacer(
        modifier.then(
            when (gradientAlignment) {
                // Solid colour at the top edge, fading to transparent downward.
                Alignment.TopCenter -> {
                    Modifier
                        .fillMaxWidth()
                        .height(height = height)
                        .background(Brush.verticalGradient(listOf(color, Color.Transparent)))
                }
                // The colour list is reversed, so the solid colour sits at the bottom edge.
                Alignment.BottomCenter -> {
                    Modifier
                        .fillMaxWidth()
                        .height(height = height)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, color)))
                }
                // The side bands reuse the height parameter as their width.
                Alignment.CenterStart -> {
                    Modifier
                        .fillMaxHeight()
                        .width(height)
                        .background(Brush.horizontalGradient(listOf(color, Color.Transparent)))
                }
                Alignment.CenterEnd -> {
                    Modifier
                        .fillMaxHeight()
                        .width(height)
                        .background(Brush.horizontalGradient(listOf(Color.Transparent, color)))
                }
                else -> {
                    // For example, Alignment.Center lands here and draws no gradient at all.
                    Modifier
                }
            }
        )
    )
}
