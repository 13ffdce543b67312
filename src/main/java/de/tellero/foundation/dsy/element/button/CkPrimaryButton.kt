/*
 * Three public composables build primary buttons (text only, icon plus text, icon only), and each
 * hands its content to one private overload that wraps a Material Button. Every public variant
 * passes the same isLoading flag to that wrapper and to its crossfade helper. The wrapper turns
 * off the ripple, watches its interaction source for presses, and takes its colors from
 * CkButtonColors for the current pressed state. Each button is at least Dimens.size_44 wide and
 * high.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

import de.tellero.foundation.dsy.res.Dimens
import androidx.compose.material.ExperimentalMaterialApi

@Composable
fun CkPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: CkButtonColors = CkButtonDefaults.primaryColors(),
) {
    CkPrimaryButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
    ) {
        // The crossfade gets the same isLoading value as the button, so its content and the
        // button's clickability follow one flag.
        CkButtonLoadingTextCrossfade(
            isLoading = isLoading,
            text = text,
        )
    }
}

@Composable
fun CkPrimaryButton(
    text: String,
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: CkButtonColors = CkButtonDefaults.primaryColors(),
) {
    CkPrimaryButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
    ) {
        // Icon and label sit in one vertically centered row, spaced by Dimens.size_8.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.size_8)
        ) {
            CkButtonLoadingIconCrossfade(
                isLoading = isLoading,
            ) {
                // No content description is given here; the label in the same row is the button's
                // visible text.
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.buttonContentSize)
                )
            }
            CkButtonText(
                text = text
            )
        }
    }
}

/**
 * Icon-only variant: the caller's modifier is extended with a fixed Dimens.size_44 square, and
 * content padding is set to Dimens.padding_0 instead of ckButtonContentPadding.
 */
@Composable
fun CkPrimaryIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    contentDescription: String? = null,
    colors: CkButtonColors = CkButtonDefaults.primaryColors(),
) {
    CkPrimaryButton(
        modifier = modifier.size(Dimens.size_44),
        contentPadding = PaddingValues(Dimens.padding_0),
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
    ) {
        CkButtonLoadingIconCrossfade(
            isLoading = isLoading,
        ) {
            // This variant has no text, so its caller-supplied contentDescription is passed on to
            // the icon.
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = Modifier.size(Dimens.buttonContentSize)
            )
        }
    }
}

/**
 * The caller's modifier comes first and sizeIn is appended, so a smaller size from the caller is
 * still raised to the 44 minimum. The default interactionSource is remembered across
 * recompositions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CkPrimaryButton(
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    colors: CkButtonColors,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.buttonShape,
    contentPadding: PaddingValues = ckButtonContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Ripple is disabled; pressed feedback comes from the button colors instead
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // isPressed only updates if this same interactionSource is the one given to Button below;
        // with a different source, the pressed colors would never appear.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Loading overrides enabled: with enabled = true and isLoading = true, Button receives
        // false and ignores clicks.
        Button(
            onClick = onClick,
            modifier = modifier.sizeIn(
                minWidth = Dimens.size_44,
                minHeight = Dimens.size_44,
            ),
            enabled = enabled && !isLoading,
            interactionSource = interactionSource,
            elevation = CkButtonDefaults.elevation(),
            shape = shape,
            border = null,
            colors = colors.buttonColors(isPressed),
            contentPadding = contentPadding,
            content = content,
        )
    }
}
