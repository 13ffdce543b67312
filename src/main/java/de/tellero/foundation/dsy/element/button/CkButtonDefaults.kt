/*
 * Supplies the shared sizing, shape and color presets for the design system's buttons. The padding
 * values and the pill shape are plain top-level definitions, while CkButtonDefaults holds
 * composable factories that read the current MaterialTheme colors and pack six state colors into a
 * CkButtonColors. Every color factory must be called during composition inside a MaterialTheme,
 * because each of its default parameters reads MaterialTheme.colors at call time. The two
 * elevation factories give either one fixed lift or none, to go with the filled or transparent
 * color sets.
 */
package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dangerPressed
import de.tellero.foundation.dsy.res.interactionConversionDefault
import de.tellero.foundation.dsy.res.interactionConversionPressed
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.interactionPressed
import de.tellero.foundation.dsy.res.textContrast

/**
 * Vertical inset between a button's edge and its content, taken from the shared Dimens scale so
 * buttons line up with other spacing.
 */
val ckButtonPaddingVertical =
    Dimens.padding_8

/**
 * Horizontal inset, twice the vertical step in name, so labels get more room at the sides than
 * above and below.
 */
val ckButtonPaddingHorizontal =
    Dimens.padding_16

/**
 * Combines the two insets into one PaddingValues, so a change to either constant above also
 * changes this value.
 */
val ckButtonContentPadding =
    PaddingValues(
        horizontal = ckButtonPaddingHorizontal,
        vertical = ckButtonPaddingVertical,
    )

/**
 * Starts from the theme's small shape and sets every corner to 50 percent; a percent corner in
 * Compose is measured against the shape's shorter side, so a 40dp by 200dp button gets a 20dp
 * radius and fully round ends whatever its width.
 */
val Shapes.buttonShape: CornerBasedShape
    /**
     * The getter is composable, so the shape can only be read from inside a composition.
     */
    @Composable
    get() = small.copy(
        all = CornerSize(
            percent = 50,
        ),
    )

/**
 * Each color factory takes one parameter per visual state and forwards it unchanged to
 * CkButtonColors, so a caller can override a single state and keep the theme defaults for the
 * rest.
 */
object CkButtonDefaults {

    // Filled style on the theme's primary color; pressed state swaps only the background to
    // interactionPressed and keeps onPrimary text, and disabled falls back to interactionDisabled
    // with textContrast content.
    @Composable
    fun primaryColors(
        backgroundColor: Color =
            MaterialTheme.colors.primary,
        contentColor: Color =
            MaterialTheme.colors.onPrimary,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.interactionPressed,
        pressedContentColor: Color =
            MaterialTheme.colors.onPrimary,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.interactionDisabled,
        disabledContentColor: Color =
            MaterialTheme.colors.textContrast,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Filled style on the conversion palette with textContrast content in every state; the
    // disabled background falls back to the shared interactionDisabled color.
    @Composable
    fun shopColors(
        backgroundColor: Color =
            MaterialTheme.colors.interactionConversionDefault,
        contentColor: Color =
            MaterialTheme.colors.textContrast,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.interactionConversionPressed,
        pressedContentColor: Color =
            MaterialTheme.colors.textContrast,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.interactionDisabled,
        disabledContentColor: Color =
            MaterialTheme.colors.textContrast,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Filled style on the theme's error color; unlike primaryColors, the disabled content stays
    // onError instead of switching to textContrast, while the disabled background is still
    // interactionDisabled.
    @Composable
    fun dangerColors(
        backgroundColor: Color =
            MaterialTheme.colors.error,
        contentColor: Color =
            MaterialTheme.colors.onError,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.dangerPressed,
        pressedContentColor: Color =
            MaterialTheme.colors.onError,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.interactionDisabled,
        disabledContentColor: Color =
            MaterialTheme.colors.onError,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Filled conversion style whose background defaults to interactionConversionDefault and whose
    // content stays textContrast across states.
    @Composable
    fun conversionPrimaryColors(
        backgroundColor: Color =
            MaterialTheme.colors.interactionConversionDefault,
        contentColor: Color =
            MaterialTheme.colors.textContrast,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.interactionConversionPressed,
        pressedContentColor: Color =
            MaterialTheme.colors.textContrast,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.interactionConversionDefault,
        disabledContentColor: Color =
            MaterialTheme.colors.textContrast,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Outline-like variant: the background stays surface in all three states, and only the content
    // color moves between the conversion default, conversion pressed and disabled colors to show
    // state.
    @Composable
    fun conversionSecondaryColors(
        backgroundColor: Color =
            MaterialTheme.colors.surface,
        contentColor: Color =
            MaterialTheme.colors.interactionConversionDefault,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.surface,
        pressedContentColor: Color =
            MaterialTheme.colors.interactionConversionPressed,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.surface,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Surface-backed counterpart of primaryColors; press feedback comes only from the content
    // turning interactionPressed, because the background stays surface throughout.
    @Composable
    fun secondaryColors(
        backgroundColor: Color =
            MaterialTheme.colors.surface,
        contentColor: Color =
            MaterialTheme.colors.primary,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.surface,
        pressedContentColor: Color =
            MaterialTheme.colors.interactionPressed,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.surface,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Same surface-backed layout as secondaryColors, but the content uses error and dangerPressed,
    // so a destructive action can sit beside a secondary button with matching shape and
    // background.
    @Composable
    fun secondaryDangerColors(
        backgroundColor: Color =
            MaterialTheme.colors.surface,
        contentColor: Color =
            MaterialTheme.colors.error,
        pressedBackgroundColor: Color =
            MaterialTheme.colors.surface,
        pressedContentColor: Color =
            MaterialTheme.colors.dangerPressed,
        disabledBackgroundColor: Color =
            MaterialTheme.colors.surface,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Text-only style: every background default is Color.Transparent, so the button shows whatever
    // lies behind it, and state is shown only by the content color.
    @Composable
    fun tertiaryColors(
        backgroundColor: Color =
            Color.Transparent,
        contentColor: Color =
            MaterialTheme.colors.primary,
        pressedBackgroundColor: Color =
            Color.Transparent,
        pressedContentColor: Color =
            MaterialTheme.colors.interactionPressed,
        disabledBackgroundColor: Color =
            Color.Transparent,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Transparent-background variant with error content; pressing switches the content to
    // dangerPressed, and disabling switches it to interactionDisabled.
    @Composable
    fun tertiaryDangerColors(
        backgroundColor: Color =
            Color.Transparent,
        contentColor: Color =
            MaterialTheme.colors.error,
        pressedBackgroundColor: Color =
            Color.Transparent,
        pressedContentColor: Color =
            MaterialTheme.colors.dangerPressed,
        disabledBackgroundColor: Color =
            Color.Transparent,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Transparent-background variant whose resting content uses interactionMonochrome instead of
    // primary; its pressed and disabled content colors are the same as in tertiaryColors.
    @Composable
    fun tertiaryMonochromaticColors(
        backgroundColor: Color =
            Color.Transparent,
        contentColor: Color =
            MaterialTheme.colors.interactionMonochrome,
        pressedBackgroundColor: Color =
            Color.Transparent,
        pressedContentColor: Color =
            MaterialTheme.colors.interactionPressed,
        disabledBackgroundColor: Color =
            Color.Transparent,
        disabledContentColor: Color =
            MaterialTheme.colors.interactionDisabled,
    ) = CkButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        pressedBackgroundColor = pressedBackgroundColor,
        pressedContentColor = pressedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )

    // Elevation for the filled and surface-backed styles; all five states get the same value, so
    // the button keeps one steady shadow and does not rise or sink on press, hover or focus.
    @Composable
    fun elevation(): ButtonElevation {
        // ButtonDefaults.elevation moves between the per-state values as the interaction changes,
        // so passing equal values here is what keeps the shadow still.
        return ButtonDefaults.elevation(
            defaultElevation = Dimens.controlFillElevation,
            pressedElevation = Dimens.controlFillElevation,
            disabledElevation = Dimens.controlFillElevation,
            focusedElevation = Dimens.controlFillElevation,
            hoveredElevation = Dimens.controlFillElevation,
        )
    }

    // Elevation to pair with the transparent tertiary color sets, where a shadow under an
    // invisible background would show as a bare outline around the text.
    @Composable
    fun tertiaryElevation(): ButtonElevation {
        // Every state uses noElevation, so interaction never adds a shadow and the button stays
        // flat against its parent.
        return ButtonDefaults.elevation(
            defaultElevation = Dimens.noElevation,
            pressedElevation = Dimens.noElevation,
            disabledElevation = Dimens.noElevation,
            focusedElevation = Dimens.noElevation,
            hoveredElevation = Dimens.noElevation,
        )
    }
}
