/*
 * Removes ripple feedback: the default ripple color is transparent and every ripple alpha is zero,
 * so pressing shows nothing.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.tellero.foundation.dsy.element.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CkButtonNoRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return Color.Transparent
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // The four alphas cover the different ripple states, and all are zero, so no state draws a
        // visible ripple.
        return RippleAlpha(0f, 0f, 0f, 0f)
    }
}
