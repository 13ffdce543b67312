/*
 * Provides two close buttons that draw the rounded close icon through CkIconButton. The two differ
 * only in icon size, and the small variant also has a fixed outer size. Both public functions
 * default to theme interaction colors and a localized content description, then pass every
 * argument to a private helper. The helper maps color to the icon tint and pressedColor to the
 * pressed tint.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.interactionPressed

/**
 * Close button with a content size of [Dimens.buttonContentSize]
 */
@Composable
fun CkCloseButton(onClick: () -> Unit,
                  modifier: Modifier = Modifier,
                  enabled: Boolean = true,
                  color: Color = MaterialTheme.colors.interactionMonochrome,
                  pressedColor: Color = MaterialTheme.colors.interactionPressed,
                  contentDescription: String = stringResource(R.string.content_description_close_button_label)) {
    // Uses the regular content size and leaves the button's outer size entirely to the caller's
    // modifier.
    CloseButton(
        contentDescription = contentDescription,
        color = color,
        pressedColor = pressedColor,
        size = Dimens.buttonContentSize,
        enabled = enabled,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Close button constrained to [Dimens.size_32], with a content size of [Dimens.buttonContentSizeSmall]
 */
@Composable
fun CkCloseButtonSmall(onClick: () -> Unit,
                       modifier: Modifier = Modifier,
                       enabled: Boolean = true,
                       color: Color = MaterialTheme.colors.interactionMonochrome,
                       pressedColor: Color = MaterialTheme.colors.interactionPressed,
                       contentDescription: String = stringResource(R.string.content_description_close_button_label)) {
    // requiredSize is added after the caller's modifier, so it ignores the incoming constraints,
    // including any size set earlier in that modifier. The button content is therefore measured at
    // size_32.
    CloseButton(
        contentDescription = contentDescription,
        color = color,
        pressedColor = pressedColor,
        size = Dimens.buttonContentSizeSmall,
        enabled = enabled,
        onClick = onClick,
        modifier = modifier.requiredSize(Dimens.size_32)
    )
}

/**
 * Shared by both public variants; size is passed on as requiredIconSize, while enabled and onClick
 * go through unchanged.
 */
@Composable
private fun CloseButton(contentDescription: String,
                         color: Color,
                         pressedColor: Color,
                         size: Dp,
                         enabled: Boolean,
                         onClick: () -> Unit,
                         modifier: Modifier = Modifier) {
    CkIconButton(imageVector = Icons.Rounded.Close,
        onClick = onClick,
        modifier = modifier,
        contentDescription = contentDescription,
        enabled = enabled,
        tint = color,
        pressedTint = pressedColor,
        requiredIconSize = size
    )
}
