/*
 * Builds a Shape whose outline is a row of small rounded squares across the given width, for use
 * as a background or clip shape. Because it is a data class, two instances with the same step
 * compare equal.
 */
package de.zendenia.tellero.app.screen.compose.composables.shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

internal data class DottedShape(val step: Dp) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.Generic {
        val path = Path()
        val stepPx = with(density) { step.toPx() }

        // Unrounded count sets the spacing; the rounded count sets how many dots are drawn
        val stepsCount = size.width / stepPx / 2
        // stepSize always works out to 2 × stepPx. For example, a width of 103px with stepPx 5
        // gives 10.3 steps, a stepSize of 10, a dotSide of 2.5 and 10 dots.
        val stepSize = size.width / stepsCount

        val dotSide = stepSize / 4
        val dotSize = Size(dotSide, dotSide)

        // Each dot starts one dotSide into its step, so in the example above the dots sit at x =
        // 2.5, 12.5, 22.5 and so on. A zero width draws no dots.
        repeat(stepsCount.roundToInt()) { index ->
            path.addRoundRect(
                RoundRect(
                    rect = Rect(
                        offset = Offset(x = stepSize * index + dotSide, y = 0f),
                        size = dotSize
                    ),
                    cornerRadius = CornerRadius(dotSize.width, dotSize.height)
                )
            )
        }

        path.close()

        return Outline.Generic(path = path)
    }
}
