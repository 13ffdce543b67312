/*
 * Adds four Material Colors extension properties, each returning one fixed ARGB color, whatever
 * palette it is read from.
 */
package de.tellero.feature.shop.res

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Colors.mayoloveYellow
    @Composable
    get() = Color(0xFFF8E57C)

val Colors.slushy
    @Composable
    get() = Color(0xFFD1F8FF)

val Colors.pistazie
    @Composable
    get() = Color(0xFFEBFFC2)

val Colors.aprikose
    @Composable
    get() = Color(0xFFFF9E57)
