/*
 * Builds a Material Shapes set whose corner radii depend on isPhone(): 8/16/24dp when it returns
 * true, 16/24/32dp otherwise. Each read during composition creates a new Shapes.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val SmallCornerSize @Composable get() = (if (isPhone()) 8 else 16).dp
val MediumCornerSize @Composable get() = (if (isPhone()) 16 else 24).dp
val LargeCornerSize @Composable get() = (if (isPhone()) 24 else 32).dp

val ckShapes: Shapes @Composable get() = Shapes(
    small = RoundedCornerShape(SmallCornerSize),
    medium = RoundedCornerShape(MediumCornerSize),
    large = RoundedCornerShape(LargeCornerSize),
)
