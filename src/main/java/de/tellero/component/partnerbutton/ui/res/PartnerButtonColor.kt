/*
 * Background colors for the partner buttons, added to Material Colors; each getter ignores the
 * palette and returns a fixed value.
 */
package de.tellero.component.partnerbutton.ui.res

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val Colors.bringButtonBackground: Color
    @Composable
    get() = Color(0xFF253036)

internal val Colors.reweButtonBackground: Color
    @Composable
    get() = Color(0xFFCC071E)
