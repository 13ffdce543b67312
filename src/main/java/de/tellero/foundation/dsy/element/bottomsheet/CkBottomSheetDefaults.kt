/*
 * Builds the bottom sheet shape from the theme's medium shape. It keeps the top corners and
 * squares off both bottom corners.
 */
package de.tellero.foundation.dsy.element.bottomsheet

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

val Shapes.bottomSheetShape: CornerBasedShape @Composable get() {
    return medium.copy(
        bottomStart = CornerSize(0),
        bottomEnd = CornerSize(0)
    )
}
