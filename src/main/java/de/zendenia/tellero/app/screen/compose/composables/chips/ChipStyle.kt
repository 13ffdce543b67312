/*
 * Describes chip appearance as a closed set of styles whose colors and text style come from the
 * current MaterialTheme, while padding, corner radius and border width are fixed Dp values. Each
 * variant hands composable lambdas to the base class, and the @Composable getters run them, so
 * theme values can only be read inside a composition.
 */
package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.tellero.foundation.dsy.res.controlFillActive

/**
 * Sealed, so a when over ChipStyle can be exhaustive; neither variant overrides the dimension
 * defaults.
 */
sealed class ChipStyle(
    private val chipColorProvider: @Composable () -> Color,
    private val borderColorProvider: @Composable () -> Color,
    private val textColorProvider: @Composable () -> Color,
    private val textStyleProvider: @Composable () -> TextStyle,

    /**
     * Chip-specific dimensions.
     */
    val horizontalPadding: Dp = Dimens.padding_8,
    val cornerRadius: Dp = Dimens.size_8,
    val borderWidth: Dp = Dimens.size_2,
) {
    companion object {
        /**
         * Max character length for a chip's label.
         */
        const val CHIP_LABEL_MAX_LENGTH = 30
    }

    /**
     * Each read calls the provider rather than caching, so a theme change shows up on
     * recomposition.
     */
    @get:Composable
    val chipColor: Color
        get() = chipColorProvider()

    @get:Composable
    val borderColor: Color
        get() = borderColorProvider()

    @get:Composable
    val textColor: Color
        get() = textColorProvider()

    @get:Composable
    val textStyle: TextStyle
        get() = textStyleProvider()

    /**
     * Active control fill; border, text color and style match CornerOutlined.
     */
    data object CornerFilled : ChipStyle(
        chipColorProvider = { MaterialTheme.colors.controlFillActive },
        borderColorProvider = { MaterialTheme.colors.controlBorderDefault },
        textColorProvider = { MaterialTheme.colors.primary },
        textStyleProvider = { MaterialTheme.typography.button },
    )

    /**
     * Differs from CornerFilled only in using the surface color as fill.
     */
    data object CornerOutlined : ChipStyle(
        chipColorProvider = { MaterialTheme.colors.surface },
        borderColorProvider = { MaterialTheme.colors.controlBorderDefault },
        textColorProvider = { MaterialTheme.colors.primary },
        textStyleProvider = { MaterialTheme.typography.button },
    )
}
