/*
 * Draws secondary-style outlined buttons in three public forms: text, text with a leading icon,
 * and icon only. All three pass through one private CkSecondaryButton. Each public overload only
 * builds its content lambda and forwards onClick, enabled, isLoading, colors and modifier. The
 * private overload turns off the ripple, tracks presses through its own interaction source, picks
 * pressed-dependent colors from CkButtonColors and hands them to Material's OutlinedButton. While
 * isLoading is true the button counts as disabled.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import de.tellero.foundation.dsy.res.Dimens
import androidx.compose.material.ExperimentalMaterialApi

/**
 * A secondary button.
 */
@Composable
public fun CkSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: CkButtonColors = CkButtonDefaults.secondaryColors()
) {
    // The text-only variant keeps the default ckButtonContentPadding; isLoading goes both to the
    // button and to the content crossfade, so the enabled state and the content change together.
    CkSecondaryButton(
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        modifier = modifier,
    ) {
        CkButtonLoadingTextCrossfade(
            isLoading = isLoading,
            text = text,
        )
    }
}

/**
 * A secondary button with an icon.
 */
@Composable
public fun CkSecondaryButton(
    text: String,
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: CkButtonColors = CkButtonDefaults.secondaryColors()
) {
    CkSecondaryButton(
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        modifier = modifier,
    ) {
        // Icon and label sit in their own Row, spaced by Dimens.size_8 and centered vertically so
        // icons of different heights line up with the text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size_8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CkButtonLoadingIconCrossfade(
                isLoading = isLoading,
            ) {
                // The description is null because the text next to the icon already labels the
                // button.
                Icon(
                    modifier = Modifier.size(Dimens.buttonContentSize),
                    imageVector = imageVector,
                    contentDescription = null,
                )
            }
            CkButtonText(text = text)
        }
    }
}

/**
 * A secondary icon button.
 */
@Composable
public fun CkSecondaryIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    contentDescription: String? = null,
    colors: CkButtonColors = CkButtonDefaults.secondaryColors()
) {
    // Dimens.size_44 is applied to the caller's modifier, and padding drops to Dimens.padding_8,
    // which leaves a fixed square for the icon.
    CkSecondaryButton(
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        modifier = modifier.size(Dimens.size_44),
        contentPadding = PaddingValues(Dimens.padding_8),
    ) {
        CkButtonLoadingIconCrossfade(
            isLoading = isLoading,
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
            )
        }
    }
}

/**
 * The opt-in covers the experimental LocalRippleConfiguration used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CkSecondaryButton(
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    colors: CkButtonColors,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ckButtonContentPadding,
    content: @Composable (RowScope.() -> Unit),
) {
    // Providing null removes the default ripple, so press feedback comes only from the color swap
    // done with isPressed.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // remember keeps one source across recompositions; a new source each time would lose the
        // pressed state.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading .value here recomposes this function whenever the press state flips, which picks
        // the colors again.
        val isPressed = interactionSource.collectIsPressedAsState().value

        val buttonColors = colors.buttonColors(pressed = isPressed)
        // The content color uses the same enabled-and-not-loading flag as the button, so the
        // border matches the text in every state.
        val contentColor = buttonColors.contentColor(enabled = enabled && !isLoading)

        // The minimum of size_44 comes before the caller's modifier, so a smaller size set by the
        // caller is raised to the minimum.
        OutlinedButton(
            modifier = Modifier.sizeIn(
                minWidth = Dimens.size_44,
                minHeight = Dimens.size_44,
            ).then(modifier),
            onClick = onClick,
            shape = MaterialTheme.shapes.buttonShape,
            enabled = enabled && !isLoading,
            interactionSource = interactionSource,
            border = BorderStroke(Dimens.size_2, contentColor.value),
            contentPadding = contentPadding,
            colors = buttonColors,
            elevation = CkButtonDefaults.elevation(),
            content = content
        )
    }
}
