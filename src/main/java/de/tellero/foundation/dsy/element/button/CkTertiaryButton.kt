/*
 * Provides the tertiary text-style button in four overloads: text only, text with an icon, text
 * with an optional icon, and a free content slot. The first three build their content and delegate
 * to the slot overload, which wraps a Material TextButton. That overload turns off the ripple and
 * watches press state through its own interaction source to choose colors. It also enforces a
 * minimum touch size, can shift the button sideways by its horizontal padding, and disables clicks
 * while loading.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import de.tellero.foundation.dsy.res.Dimens
import androidx.compose.material.ExperimentalMaterialApi

@Composable
fun CkTertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    offset: CkTertiaryButtonOffset = CkTertiaryButtonOffset.None,
    colors: CkButtonColors = CkButtonDefaults.tertiaryColors(),
) {
    // Delegates to the slot overload. isLoading goes both there, to disable clicks, and to the
    // crossfade helper, so the label reacts to loading as well.
    CkTertiaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        offset = offset,
    ) {
        CkButtonLoadingTextCrossfade(
            isLoading = isLoading,
            text = text,
        )
    }
}

@Composable
fun CkTertiaryButton(
    text: String,
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    iconPosition: CkTertiaryButtonIconPosition = CkTertiaryButtonIconPosition.Leading,
    offset: CkTertiaryButtonOffset = CkTertiaryButtonOffset.None,
    colors: CkButtonColors = CkButtonDefaults.tertiaryColors(),
) {
    CkTertiaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        offset = offset,
    ) {
        // Puts padding_8 between icon and text and centers both vertically, so icon and label line
        // up whatever their heights.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (iconPosition) {
                CkTertiaryButtonIconPosition.Leading -> {
                    // Leading order puts the icon first, then the text. requiredSize pins the icon
                    // to buttonContentSize even if the incoming constraints are tighter or looser.
                    CkButtonLoadingIconCrossfade(isLoading) {
                        Icon(
                            imageVector = imageVector,
                            contentDescription = null,
                            modifier = Modifier.requiredSize(Dimens.buttonContentSize),
                        )
                    }
                    CkButtonText(text)
                }
                CkTertiaryButtonIconPosition.Trailing -> {
                    // Row measures unweighted children first, so weighting the text lets the
                    // trailing icon be measured first. The text then gets only the width left
                    // over. With fill = false a short label stays at its natural width instead of
                    // stretching.
                    CkButtonText(
                        text = text,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                    CkButtonLoadingIconCrossfade(isLoading) {
                        Icon(
                            imageVector = imageVector,
                            contentDescription = null,
                            modifier = Modifier.requiredSize(Dimens.buttonContentSize),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CkTertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    position: CkTertiaryButtonIconPosition = CkTertiaryButtonIconPosition.Leading,
    offset: CkTertiaryButtonOffset = CkTertiaryButtonOffset.None,
    colors: CkButtonColors = CkButtonDefaults.tertiaryColors(),
) {
    // Picks the overload by whether an icon was given. position is passed on as iconPosition.
    // Without an icon it is dropped, because the text-only overload has no icon position.
    if (imageVector != null) {
        CkTertiaryButton(
            text = text,
            imageVector = imageVector,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            isLoading = isLoading,
            iconPosition = position,
            offset = offset,
            colors = colors,
        )
    } else {
        CkTertiaryButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            isLoading = isLoading,
            offset = offset,
            colors = colors,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkTertiaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: CkButtonColors = CkButtonDefaults.tertiaryColors(),
    contentPadding: PaddingValues = ckButtonContentPadding,
    offset: CkTertiaryButtonOffset = CkTertiaryButtonOffset.None,
    content: @Composable RowScope.() -> Unit,
) {
    // Providing null here turns off the ripple for this button; pressed feedback comes only from
    // the color choice below.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // remember keeps the same interaction source across recompositions. Because this source is
        // also handed to TextButton, the pressed state read here tracks presses on this very
        // button.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        // The caller's modifier comes first, then a 44 by 44 minimum, so the touch target never
        // falls below that size.
        val sizeModifier = modifier
            .sizeIn(
                minHeight = Dimens.size_44,
                minWidth = Dimens.size_44,
            )
        // Shifts the button by its horizontal padding so the text aligns with the surrounding content
        val offsetModifier = Modifier
            .run {
                // offset moves only where the button is drawn, not the space it takes in layout,
                // so neighbors keep their positions. For example, a 12 dp horizontal padding with
                // Start draws the button 12 dp to the left.
                when (offset) {
                    CkTertiaryButtonOffset.None -> this
                    CkTertiaryButtonOffset.Start -> this.offset(
                        x = -ckButtonPaddingHorizontal
                    )
                    CkTertiaryButtonOffset.End -> this.offset(
                        x = ckButtonPaddingHorizontal
                    )
                }
            }
        // The size constraints come before the offset in the modifier chain.
        val mergedModifier = sizeModifier.then(offsetModifier)
        // Loading overrides enabled: enabled = true with isLoading = true gives false, so repeated
        // taps do nothing while an action runs.
        val isEnabled = enabled && isLoading.not()
        // Reading isPressed.value during composition makes the button recompose on each press
        // change, so buttonColors receives the current pressed state.
        TextButton(
            onClick = onClick,
            modifier = mergedModifier,
            enabled = isEnabled,
            interactionSource = interactionSource,
            elevation = CkButtonDefaults.tertiaryElevation(),
            shape = MaterialTheme.shapes.buttonShape,
            colors = colors.buttonColors(isPressed.value),
            contentPadding = contentPadding,
            content = content,
        )
    }
}
