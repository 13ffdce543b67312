/*
 * Draws a 40 dp circular icon button whose border, fill and icon colours follow the enabled flag
 * and the live pressed state. One interaction source feeds both the pressed-state reading and the
 * clickable Surface, so the colours track the presses that Surface records.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.tellero.foundation.dsy.res.controlFillDefault
import de.tellero.foundation.dsy.res.controlFillPressed
import de.tellero.foundation.dsy.res.interactionDefault
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionPressed
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Control button
 *
 * @param imageVector the desired icon of button
 * @param onClick the callback function
 * @param modifier optional modifier
 * @param source optional source interaction
 * @param enabled whether button is enabled
 * @param contentDescription optional parameter for contentDescription (defaults to null)
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkControlButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    contentDescription: String? = null
) {
    // Turns the source's press events into state, so each press or release recomposes with new
    // colours; it reflects taps only because this same source is passed to the Surface.
    val isPressed by source.collectIsPressedAsState()
    // The 2 dp outline stays when disabled; only its colour changes.
    val borderStroke = BorderStroke(
        width = 2.dp,
        color = if (enabled) MaterialTheme.colors.controlBorderDefault else MaterialTheme.colors.interactionDisabled,
    )

    // The fill depends on the pressed state alone, not on enabled.
    val containerColor =
        if (isPressed) MaterialTheme.colors.controlFillPressed else MaterialTheme.colors.controlFillDefault

    // Disabled is checked first, so a disabled button shows the disabled colour even if the source
    // reports a press.
    val contentColor = when {
        !enabled -> MaterialTheme.colors.interactionDisabled
        isPressed -> MaterialTheme.colors.interactionPressed
        else -> MaterialTheme.colors.interactionDefault
    }

    // The 40 dp size is chained after the caller's modifier, and clicks, enabled state and the
    // shared source all go to this Surface.
    Surface(
        modifier = modifier.size(40.dp),
        onClick = onClick,
        enabled = enabled,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
        border = borderStroke,
        interactionSource = source
    ) {
        // The icon sits inset by Dimens.padding_8 and takes its tint from the Surface's content
        // colour.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.padding(Dimens.padding_8),
        )
    }
}
