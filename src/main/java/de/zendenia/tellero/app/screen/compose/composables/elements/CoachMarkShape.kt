package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import de.tellero.foundation.dsy.res.Dimens

/**
 * This class is used to draw a tooltip with an arrow at the top or bottom.
 *
 * @property arrowOffset The horizontal offset of the arrow from the left edge of the tooltip.
 * @property arrowAlignment The alignment of the arrow on the tooltip.
 */
internal data class CoachMarkShape(
    private val arrowOffset: Dp,
    private val arrowAlignment: CkCoachMarkArrowAlignment,
) : Shape {

    /**
     * Creates an outline with a tooltip background with an arrow at the top or bottom.
     *
     * @param size The size of the tooltip.
     * @param layoutDirection The layout direction of the tooltip.
     * @param density The density of the display.
     * @return The outline of the tooltip.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The arrow makes the outline more than a rounded rectangle, so it is returned as a
        // generic path.
        val path = drawTooltipBackground(
            size = size,
            density = density,
            arrowOffset = with(density) { arrowOffset.toPx() },
            alignment = arrowAlignment,
        )

        return Outline.Generic(path)
    }

    /**
     * Draws a tooltip background with an arrow at the top or bottom.
     *
     * @param size The size of the tooltip.
     * @param density The density of the display.
     * @param arrowOffset The horizontal offset of the arrow from the left edge of the tooltip.
     * @param alignment The alignment of the arrow; anything but top draws the arrow at the bottom.
     * @return The path of the tooltip.
     */
    private fun drawTooltipBackground(
        size: Size,
        density: Density,
        arrowOffset: Float,
        alignment: CkCoachMarkArrowAlignment,
    ): Path {
        val path = Path()
        path.reset()

        val arrowWidthPx = with(density) { Dimens.tooltipArrowWidth.toPx() }
        val arrowHeightPx = with(density) { Dimens.size_8.toPx() }
        val cornerRadiusPx = with(density) { Dimens.size_8.toPx() }

        // Half the arrow base; the base spans this distance on each side of the tip.
        val safeArrowHalfWidth = arrowWidthPx / 2

        // make sure the arrow x offset won't display the arrow outside the straight edge of the shape
        val arrowOffsetStart = safeArrowHalfWidth + cornerRadiusPx
        // Tip positions are limited so the whole arrow base stays on the straight edge between the
        // corners. For example, a 200 px width, an 8 px half width and an 8 px radius allow
        // 16..184 px.
        val arrowOffsetEnd = size.width - safeArrowHalfWidth - cornerRadiusPx

        // When the shape is narrower than the arrow plus both corners, the range is empty and
        // coerceIn would throw, so the offset is used as given.
        val clampedArrowXOffset = if (arrowOffsetStart > arrowOffsetEnd) {
            arrowOffset
        } else {
            arrowOffset.coerceIn(
                minimumValue = arrowOffsetStart,
                maximumValue = arrowOffsetEnd,
            )
        }

        val isTopAligned = alignment == CkCoachMarkArrowAlignment.Top

        // Only Bottom shortens the body from below; with Top, the body's top edge is moved down
        // instead.
        val arrowHeight = if (alignment == CkCoachMarkArrowAlignment.Bottom) {
            arrowHeightPx
        } else {
            0f
        }

        // Draw the tooltip with corners
        path.addRoundRect(
            roundRect = RoundRect(
                rect = Rect(
                    left = 0f,
                    top = if (isTopAligned) arrowHeightPx else 0f,
                    right = size.width,
                    bottom = size.height - arrowHeight,
                ),
                topLeft = CornerRadius(cornerRadiusPx),
                topRight = CornerRadius(cornerRadiusPx),
                bottomRight = CornerRadius(cornerRadiusPx),
                bottomLeft = CornerRadius(cornerRadiusPx),
            ),
        )

        // The arrow is a separate closed triangle whose base lies on the body's edge, so filling
        // both gives one joined shape.
        if (isTopAligned) {
            // Draw arrow at the top
            path.moveTo(
                x = clampedArrowXOffset - safeArrowHalfWidth,
                y = arrowHeightPx,
            )

            path.lineTo(
                x = clampedArrowXOffset,
                y = 0f,
            )

            path.lineTo(
                x = clampedArrowXOffset + safeArrowHalfWidth,
                y = arrowHeightPx,
            )

            path.close()
        } else {
            // Draw arrow at the bottom
            path.moveTo(
                x = clampedArrowXOffset - safeArrowHalfWidth,
                y = size.height - arrowHeightPx,
            )

            // The tip touches the outline's bottom edge, inside the space left free below the
            // body.
            path.lineTo(
                x = clampedArrowXOffset,
                y = size.height,
            )

            path.lineTo(
                x = clampedArrowXOffset + safeArrowHalfWidth,
                y = size.height - arrowHeightPx,
            )

            path.close()
        }

        return path
    }
}
