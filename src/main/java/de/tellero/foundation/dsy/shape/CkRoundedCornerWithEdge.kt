/*
 * Builds Compose corner shapes from a radius step and a choice of which corners stay square.
 * getEdgeSize turns a tile's aspect ratio and device type into an EdgeSize. getRecipeShape and
 * shortVideoTileShape pass that size to ckRoundedCornerWithEdgeShape, which turns it into a dp
 * radius and then sets each corner from the EdgeOffset.
 */
package de.tellero.foundation.dsy.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.shape.EdgeOffset.*
import de.tellero.foundation.dsy.shape.EdgeSize.*

/**
 * Get edge size Large for 16:9 and 9:16 tiles on devices that are not phones.
 * All other tiles get the regular edge size.
 *
 * @param aspectRatio current aspect ratio of the tile
 * @return [EdgeSize] edge size to be applied
 */
@Composable
fun getEdgeSize(aspectRatio: Float): EdgeSize {
    // The ratio must equal the float literals exactly. 16f / 9f rounds to 1.7777778f and matches,
    // and 9f / 16f is exactly 0.5625f. A ratio worked out another way that lands one float step
    // off gets REGULAR.
    return if (isPhone().not() && (aspectRatio == 1.7777778f || aspectRatio == 0.5625f)) {
        LARGE
    } else {
        REGULAR
    }
}

/**
 * Recipe tiles round only the top corners and leave the bottom square. They get 24 dp off phones
 * at 16:9 or 9:16, and 16 dp in every other case.
 */
@Composable
fun getRecipeShape(aspectRatio: Float): Shape {
    return ckRoundedCornerWithEdgeShape(getEdgeSize(aspectRatio), ONLY_TOP)
}

/**
 * The 9:16 ratio is fixed here, so the tile is 24 dp on all four corners off phones and 16 dp on
 * phones.
 */
val shortVideoTileShape: Shape
    @Composable get() {
        return ckRoundedCornerWithEdgeShape(getEdgeSize(0.5625f))
    }

@Composable
fun ckRoundedCornerWithEdgeShape(edgeSize: EdgeSize, edgeOffset : EdgeOffset = DEFAULT) : Shape {

    // SMALL maps to 8 dp, REGULAR to 16 dp and LARGE to 24 dp.
    val edge = when (edgeSize) {
        SMALL -> 8.dp
        REGULAR -> 16.dp
        LARGE -> 24.dp
    }

    // A single-corner offset squares only that corner. An ONLY_ offset rounds the two corners on
    // the named side and squares the other two. DEFAULT rounds all four corners. Start and end
    // follow the layout direction.
    return when (edgeOffset) {
        TOP_START -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = edge,
            bottomEnd = edge,
            bottomStart = edge
        )

        TOP_END -> RoundedCornerShape(
            topStart = edge,
            topEnd = 0.dp,
            bottomEnd = edge,
            bottomStart = edge
        )

        BOTTOM_START -> RoundedCornerShape(
            topStart = edge,
            topEnd = edge,
            bottomEnd = edge,
            bottomStart = 0.dp
        )

        BOTTOM_END -> RoundedCornerShape(
            topStart = edge,
            topEnd = edge,
            bottomEnd = 0.dp,
            bottomStart = edge
        )

        ONLY_TOP -> RoundedCornerShape(
            topStart = edge,
            topEnd = edge,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )

        ONLY_END -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = edge,
            bottomEnd = edge,
            bottomStart = 0.dp
        )

        ONLY_START -> RoundedCornerShape(
            topStart = edge,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = edge
        )

        DEFAULT -> RoundedCornerShape(edge)
    }

}
