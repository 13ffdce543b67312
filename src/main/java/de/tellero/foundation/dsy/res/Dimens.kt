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
     * This getter can only be read during composition and is evaluated on each read, never cached.
     */
    val DefaultPadding: Dp @Composable get() = if (isPhone()) Padding_16 else Padding_24

    /**
     * The breakpoint is inclusive and checks the box's own max width, not the screen's. A box
     * exactly 600dp wide already gets the tablet layout.
     */
    fun BoxWithConstraintsScope.showTabletLayout(): Boolean = maxWidth >= 600.dp

    val RdsLeftColumnsTablet: Int @Composable get() = if (isPortrait())
        4
    else
        5

    // Padding
    val Padding_0 = 0.dp
    val Padding_2 = 2.dp
    val Padding_4 = 4.dp
    val Padding_6 = 6.dp
    val Padding_8 = 8.dp
    val Padding_10 = 10.dp
    val Padding_12 = 12.dp
    val Padding_16 = 16.dp
    val Padding_20 = 20.dp
    val Padding_24 = 24.dp
    val Padding_32 = 32.dp
    val Padding_36 = 36.dp
    val Padding_40 = 40.dp
    val Padding_44 = 44.dp
    val Padding_48 = 48.dp
    val Padding_64 = 64.dp
    val Padding_Grid: Dp @Composable get() = if (isPhone()) Padding_24 else Padding_32

    val DialogPadding: Dp @Composable get() = if (isPhone()) Padding_16 else Padding_24

    // Size

    val Size_0 = 0.dp
    val Size_1 = 1.dp
    val Size_2 = 2.dp
    val Size_4 = 4.dp
    val Size_6 = 6.dp
    val Size_8 = 8.dp
    val Size_10 = 10.dp
    val Size_12 = 12.dp
    val Size_16 = 16.dp
    val Size_18 = 18.dp
    val Size_20 = 20.dp
    val Size_24 = 24.dp
    val Size_28 = 28.dp
    val Size_32 = 32.dp
    val Size_36 = 36.dp
    val Size_40 = 40.dp
    val Size_44 = 44.dp
    val Size_48 = 48.dp
    val Size_52 = 52.dp
    val Size_56 = 56.dp
    val Size_64 = 64.dp
    val Size_82 = 82.dp
    val Size_128 = 128.dp
    val Size_140 = 140.dp
    val Size_180 = 180.dp

    val TabletBottomSheetWidth = 600.dp
    val TabletDialogWidth = 600.dp
    val TabletInfoBoxWidth = 600.dp
    val TabletSnackbarWidth = 600.dp
    val TabletCoachMarkMinWidth = 312.dp
    val TabletCoachMarkMaxWidth = 600.dp

    val ScreenSectionSpace = Size_48
    val ScreenSectionSpaceSmall = Size_24

    val HomeLoadingHeaderHeight = Padding_36
    val HomeLoadingHeaderWidth = 320.dp
    val HomeLoadingBodyWidth = 420.dp
    val HomeLoadingBodyHeight = 20.dp

    val RivePlaceholderMaxWidth = 600.dp

    // Elevation
    val NoElevation = 0.dp
    val Lifted = 4.dp
    val RaisedElevation = 8.dp
    val FloatingElevation = 16.dp
    val OverlayElevation = 24.dp
    val InputFillElevation: Dp @Composable get() = if (isSystemInDarkTheme()) 1.dp else 0.dp
    val ControlFillElevation: Dp @Composable get() = if (isSystemInDarkTheme()) 1.dp else 0.dp

    // General dimensions
    val ContextButtonSize = Size_40
    val ButtonContentSize = Size_24
    val ButtonContentSizeSmall = Size_16
    val GradientHeight = 40.dp
    val PaywallGradientHeight = Size_140
    val AppBarHeight = 56.dp
    val BottomBarHeight = 56.dp
    val FabContentPadding = 88.dp
    val TooltipArrowWidth = 12.dp

    // Paddings
    val DialogContentPadding = PaddingValues(
        horizontal = Padding_16,
        vertical = Padding_24
    )
    /**
     * Bottom padding that clears the navigation bar. For example, a 48dp bar plus a 16dp
     * DefaultPadding gives 64dp. It is recomputed on every read, so inset changes are picked up.
     */
    val DefaultPaddingWithNavigationBar: Dp @Composable get() = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + DefaultPadding
    val FabContentPaddingWithNavigationBar: Dp @Composable get() = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + FabContentPadding

    /**
     * The IME inset is measured from the screen bottom and so already covers the navigation bar,
     * which is subtracted to avoid counting it twice. Clamped at zero because the difference is
     * negative while the keyboard is hidden. Example: a 300dp keyboard and a 48dp bar give 252dp,
     * and no keyboard gives max(0, -48) = 0.
     */
    val KeyboardPadding
        @Composable get() = maxOf(
            0.dp,
            WindowInsets.ime.asPaddingValues().calculateBottomPadding() - WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
}
