/*
 * Builds the outline for a row of small rounded squares across the shape's width, all on its top
 * edge. The step sets the spacing: each dot gets a slot two steps wide and is a quarter of that
 * slot in size.
 */
package de.tellero.foundation.dsy.element.divider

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

// A horizontal row of rounded dots, spaced by the given step.
internal data class DottedShape(private val step: Dp) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        // dotCount is kept fractional so that dotSpacing comes out as exactly 2 × stepPx; for
        // example, a width of 100 px with a 5 px step gives 10 slots of 10 px.
        val dotCount: Float = (size.width / stepPx / 2)
        val dotSpacing: Float = size.width / dotCount
        // The dot size is a quarter of a slot, which is stepPx / 2, so 2.5 px in the example
        // above.
        val dotSize: Float = dotSpacing / 4
        val dotSizeSq = Size(dotSize, dotSize)
        (0 until dotCount.roundToInt()).forEach {
            path.addRoundRect(
                RoundRect(
                    rect = Rect(
                        offset = Offset(x = dotSpacing * it + dotSize, y = 0f),
                        size = dotSizeSq,
                    ),
                    cornerRadius = CornerRadius(dotSizeSq.width, dotSizeSq.height),
                ),
            )
        }
        path.close()
        return Outline.Generic(path)
    }
}
