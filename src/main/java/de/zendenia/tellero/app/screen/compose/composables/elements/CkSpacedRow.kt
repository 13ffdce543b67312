package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

import de.tellero.foundation.dsy.res.AppTheme

/**
 * This component renders a left and right sided element with a dynamic spacing in between.
 * When both elements fit side by side and the alignment is Center, they get aligned vertically centered.
 * When they do not fit, the left element is placed at the top and the right element at the bottom.
 */
@Composable
fun CkSpacedRow(
    left: @Composable RowScope.() -> Unit,
    right: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    alignment: CkSpaceRowAlignment = CkSpaceRowAlignment.Center
) {
    // The Row supplies the RowScope receiver for left and right; the policy below never reads
    // parent data, so RowScope modifiers such as weight have no effect here.
    Row(modifier = modifier
    ) {
        // Keyed on alignment, so the policy is rebuilt only when alignment changes.
        val measurePolicy = remember(alignment) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // Each child gets the full parent constraints, not the width left over. The
                    // summed widths can then exceed maxWidth, which is what the overflow check
                    // relies on.
                    val fromLeft = measurables.map { measurable: Measurable ->
                        measurable.measure(constraints)
                    }

                    val maxChildHeight = fromLeft.fold(0) { acc: Int, placeable: Placeable ->
                        maxOf(acc, placeable.height)
                    }

                    val placeablesSize: IntSize = fromLeft.fold(IntSize.Zero) {
                            acc: IntSize,
                            placeable: Placeable ->
                        IntSize(
                            width = (acc.width + placeable.width),
                            height = (acc.height + placeable.height)
                        )
                    }

                    val parentWidth = constraints.maxWidth

                    // E.g. widths 200 and 150 in maxWidth 300: 350 > 300, so the children stack.
                    val elementsDoNotFit: Boolean = placeablesSize.width > parentWidth

                    // Width is always maxWidth. Stacked, height is the sum of the heights; side by
                    // side, it is the tallest child.
                    val layoutSize: IntSize = IntSize(
                        width = parentWidth,
                        height = if (elementsDoNotFit) placeablesSize.height else maxChildHeight
                    )

                    val align = alignment == CkSpaceRowAlignment.Center

                    return layout(layoutSize.width, layoutSize.height) {
                        // Place the 1st composable
                        // Place on the left, vertically centered if the elements fit and the alignment is Center
                        // Slots follow emitted order: the first child goes left and the second
                        // goes right. Any further children are measured but never placed.
                        fromLeft.getOrNull(0)?.let { left ->
                        left.placeRelative(
                            0,
                            if (elementsDoNotFit.not() && align) {
                                // E.g. layout 48, element 24: (72 / 2) - 24 = 12. Odd differences
                                // round down.
                                calcYToCenter(
                                    layoutHeight = layoutSize.height,
                                    elementHeight = left.height
                                )
                            } else {
                                0
                            }
                        )
                        }

                        // Place the 2nd composable
                        // Place on the right side, vertically centered if the elements fit and the alignment is Center
                        fromLeft.getOrNull(1)?.let {
                            val right = it
                            // placeRelative mirrors x in right-to-left layouts, so this child
                            // lands on the start side there.
                            right.placeRelative(
                                x = parentWidth - right.width,
                                y = if (elementsDoNotFit.not() && align) {
                                    calcYToCenter(
                                        layoutHeight = layoutSize.height,
                                        elementHeight = right.height
                                    )
                                } else {
                                    // Stacked, or not Center: bottom-aligned. E.g. heights 40 and
                                    // 24 stacked give a layout of 64 and y = 40.
                                    layoutSize.height - right.height
                                }
                            )
                        }
                    }
                }
            }
        }

        Layout(
            content = {
                left()
                right()
            },
            measurePolicy = measurePolicy
        )
    }
}

/**
 * Calculate the vertical center of an element dependent on the outer height and its own height
 */
private fun calcYToCenter(
    layoutHeight: Int,
    elementHeight: Int
): Int = ((layoutHeight + elementHeight) / 2) - elementHeight

@Preview
@Composable
private fun CkSpacedRowPreview() = AppTheme {

    CkSpacedRow(
        left = {
            Text(text = "Beautiful Text")
        },
        right = {
            Icon(imageVector = Icons.Filled.NotificationsNone, contentDescription = "Bookmark")
        }
    )
}
