/*
 * Holds the design system's spacing, size, elevation and width values as Dp values in one object.
 * Most are fixed values. The @Composable getters choose a value on each read from isPhone(),
 * isPortrait(), the system dark theme or the current window insets, so they can only be read
 * during composition. Several named values reuse the numbered scale, so changing a scale entry
 * also moves every name built on it.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {

    /**
     * Gives 16dp when isPhone() returns true and 24dp otherwise, the same choice dialogPadding
     * makes.
     */
    val defaultPadding: Dp @Composable get() = if (isPhone()) padding_16 else padding_24

    /**
     * The breakpoint includes its edge, so a width of exactly 600dp counts as tablet. As a member
     * extension, it needs both a BoxWithConstraints scope and Dimens in scope, for example through
     * with(Dimens).
     */
    fun BoxWithConstraintsScope.showTabletLayout(): Boolean = maxWidth >= 600.dp

    /**
     * Gives a column count rather than a Dp: 4 when isPortrait() returns true, otherwise 5.
     */
    val rdsLeftColumnsTablet: Int @Composable get() = if (isPortrait())
        4
    else
        5

    // Padding
    val padding_0 = 0.dp
    val padding_2 = 2.dp
    val padding_4 = 4.dp
    val padding_6 = 6.dp
    val padding_8 = 8.dp
    val padding_10 = 10.dp
    val padding_12 = 12.dp
    val padding_16 = 16.dp
    val padding_20 = 20.dp
    val padding_24 = 24.dp
    val padding_32 = 32.dp
    val padding_36 = 36.dp
    val padding_40 = 40.dp
    val padding_44 = 44.dp
    val padding_48 = 48.dp
    val padding_64 = 64.dp
    /**
     * Takes one step up from defaultPadding: 24dp instead of 16dp on phone, 32dp instead of 24dp
     * otherwise.
     */
    val padding_Grid: Dp @Composable get() = if (isPhone()) padding_24 else padding_32

    val dialogPadding: Dp @Composable get() = if (isPhone()) padding_16 else padding_24

    // Size

    val size_0 = 0.dp
    val size_1 = 1.dp
    val size_2 = 2.dp
    val size_4 = 4.dp
    val size_6 = 6.dp
    val size_8 = 8.dp
    val size_10 = 10.dp
    val size_12 = 12.dp
    val size_16 = 16.dp
    val size_18 = 18.dp
    val size_20 = 20.dp
    val size_24 = 24.dp
    val size_28 = 28.dp
    val size_32 = 32.dp
    val size_36 = 36.dp
    val size_40 = 40.dp
    val size_44 = 44.dp
    val size_48 = 48.dp
    val size_52 = 52.dp
    val size_56 = 56.dp
    val size_64 = 64.dp
    val size_82 = 82.dp
    val size_128 = 128.dp
    val size_140 = 140.dp
    val size_180 = 180.dp

    /**
     * These widths equal the 600dp breakpoint in showTabletLayout, so a sheet at this width fits
     * exactly at the smallest tablet layout.
     */
    val tabletBottomSheetWidth = 600.dp
    val tabletDialogWidth = 600.dp
    val tabletInfoBoxWidth = 600.dp
    val tabletSnackbarWidth = 600.dp
    val tabletCoachMarkMinWidth = 312.dp
    val tabletCoachMarkMaxWidth = 600.dp

    /**
     * These alias the size scale, so editing size_48 or size_24 also changes section spacing.
     */
    val screenSectionSpace = size_48
    val screenSectionSpaceSmall = size_24

    val homeLoadingHeaderHeight = padding_36
    val homeLoadingHeaderWidth = 320.dp
    val homeLoadingBodyWidth = 420.dp
    val homeLoadingBodyHeight = 20.dp

    val rivePlaceholderMaxWidth = 600.dp

    // Elevation
    val noElevation = 0.dp
    val lifted = 4.dp
    val raisedElevation = 8.dp
    val floatingElevation = 16.dp
    val overlayElevation = 24.dp
    /**
     * Gives a 1dp elevation only under the system dark theme, 0dp otherwise.
     */
    val inputFillElevation: Dp @Composable get() = if (isSystemInDarkTheme()) 1.dp else 0.dp
    val controlFillElevation: Dp @Composable get() = if (isSystemInDarkTheme()) 1.dp else 0.dp

    // General dimensions
    val contextButtonSize = size_40
    val buttonContentSize = size_24
    val buttonContentSizeSmall = size_16
    val gradientHeight = 40.dp
    val paywallGradientHeight = size_140
    val appBarHeight = 56.dp
    val bottomBarHeight = 56.dp
    val fabContentPadding = 88.dp
    val tooltipArrowWidth = 12.dp

    // Paddings
    val dialogContentPadding = PaddingValues(
        horizontal = padding_16,
        vertical = padding_24
    )
    /**
     * Bottom padding that clears the navigation bar. For example, a 48dp bar plus a 16dp
     * defaultPadding gives 64dp. It is recomputed on every read, so inset changes are picked up.
     */
    val defaultPaddingWithNavigationBar: Dp @Composable get() = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + defaultPadding
    /**
     * Adds the nav bar inset to the fixed 88dp FAB clearance, so a 48dp bar gives 136dp.
     */
    val fabContentPaddingWithNavigationBar: Dp @Composable get() = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + fabContentPadding

    /**
     * Subtracts the nav bar inset, which already sits under the keyboard, from the IME inset. A
     * 300dp keyboard over a 48dp bar gives 252dp. With the keyboard hidden the IME inset is 0, so
     * -48dp is clamped to 0dp.
     */
    val keyboardPadding
        @Composable get() = maxOf(
            0.dp,
            WindowInsets.ime.asPaddingValues().calculateBottomPadding() - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
}
