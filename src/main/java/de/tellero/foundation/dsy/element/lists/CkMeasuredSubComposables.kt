package de.tellero.foundation.dsy.element.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * Allows to use [subComposables] to measure something, for example
 * a group of Composables which contains items with a different size.
 * It takes the biggest width and the biggest height of them and then
 * passes these into the [content] lambda.
 */
@Composable
fun CkMeasuredSubComposables(
    subComposables: List<@Composable () -> Unit>,
    content: @Composable (width: Dp, height: Dp) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val placeables = subcompose(SlotIds.SUBCOMPOSABLES) {
            // Measured but never placed, so these only size the layout and are not drawn.
            subComposables.forEach { it() }
        }.map { it.measure(constraints) }

        // An empty list leaves zero, so content then gets 0.dp width and height.
        val maxSize = placeables.fold(IntSize.Zero) { currentMax, placeable ->
            IntSize(
                width = max(currentMax.width, placeable.width),
                height = max(currentMax.height, placeable.height)
            )
        }

        layout(maxSize.width, maxSize.height) {
            // Composed in placement once the size is known, under its own slot id.
            subcompose(SlotIds.CONTENT) {
                content(
                    maxSize.width.toDp(),
                    maxSize.height.toDp()
                )
            }.forEach {
                it.measure(constraints).placeRelative(0, 0)
            }
        }
    }
}

private enum class SlotIds {
    SUBCOMPOSABLES, CONTENT
}
