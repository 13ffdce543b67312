/*
 * Holds one button's colour set and turns it into Material ButtonColors, choosing the pressed or
 * the normal colours based on a pressed flag from the caller.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class CkButtonColors internal constructor(
    private val backgroundColor: Color,
    val contentColor: Color,
    private val pressedBackgroundColor: Color,
    val pressedContentColor: Color,
    private val disabledBackgroundColor: Color,
    val disabledContentColor: Color
) {
    /**
     * Disabled colours pass through unchanged whatever pressed is, so Material still applies them
     * when the button is disabled.
     */
    @Composable
    fun buttonColors(pressed: Boolean): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = if (pressed) pressedBackgroundColor else backgroundColor,
        contentColor = if (pressed) pressedContentColor else contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}
