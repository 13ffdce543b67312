/*
 * Draws a Material icon button that shows a press by changing the icon's color instead of a
 * ripple. Ripples are switched off through a composition local. One remembered interaction source
 * is passed to IconButton, so the press state it records recolors the icon inside it.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionPressed
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    tint: Color = if (enabled) {
        // The default tint depends on enabled, so passing enabled = false without a tint gives the
        // disabled color; an explicit tint overrides both cases.
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.interactionDisabled
    },
    pressedTint: Color = MaterialTheme.colors.interactionPressed,
    requiredIconSize: Dp = Dimens.buttonContentSize,
) {
    // Providing null turns off the ripple for everything inside, so the tint swap is the only
    // press feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Remembered so the same source survives recomposition; a fresh one each time would lose
        // the pressed state.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource
        ) {
            // The icon switches to the pressed tint while the button is held down
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = Modifier.requiredSize(requiredIconSize),
                tint = if (isPressed) pressedTint else tint
            )
        }
    }
}
