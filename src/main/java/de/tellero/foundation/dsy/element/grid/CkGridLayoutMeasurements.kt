/*
 * Derives widths, aspect ratios and column counts from the screen configuration.
 * getGridColumnWidth splits the screen width, minus padding on both sides, into 4, 8 or 12
 * columns. getGridTileWidth turns a column span into a width, and the remaining width helpers are
 * fixed spans built on it.
 */
package de.tellero.foundation.dsy.element.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet

@Composable
fun getGridColumnWidth(
    horizontalPadding: Dp,
): Dp {
    val configuration = LocalConfiguration.current
    val spacing = Dimens.defaultPadding
    // The padding is subtracted twice, once for each side.
    val availableScreenWidth = configuration.screenWidthDp.dp - (horizontalPadding * 2)
    // Tablets use 8 columns in portrait and 12 in landscape; every other device uses 4.
    val columnsCount = if (isTablet()) {
        if (isPortrait()) 8 else 12
    } else {
        4
    }
    // N columns have N - 1 gaps between them.
    val spacingTotalWidth = spacing * (columnsCount - 1)
    val remainingScreenWidth = availableScreenWidth - spacingTotalWidth
    // For a 360dp screen, 16dp padding and 8dp spacing on a phone: (328 - 3 * 8) / 4 = 76dp.
    return remainingScreenWidth / columnsCount
}

@Composable
fun getGridTileWidth(
    itemSpan: Int,
    horizontalPadding: Dp,
): Dp {
    val spacing = Dimens.defaultPadding
    val gridColumnWidth = getGridColumnWidth(horizontalPadding)
    // A span covers its columns plus the gaps between them. With the numbers above, a span of 2 is
    // 76 * 2 + 8 = 160dp.
    return (gridColumnWidth * itemSpan) + (spacing * (itemSpan - 1))
}

@Composable
fun getRecipeOfTheDayAspectRatio(): Float {
    val isPortrait = isPortrait()
    // The ratio is 4:5 only for a phone in portrait and 16:9 in every other case.
    return if (isPhone() && isPortrait) 4f / 5f else 16f / 9f
}

@Composable
fun getMainSliderImageWidth(
    horizontalPadding: Dp,
): Dp {
    // Spans 4 grid columns in portrait and 7 in landscape.
    val columnCount = if (isPortrait()) 4 else 7
    return getGridTileWidth(columnCount, horizontalPadding)
}

@Composable
fun getRecipeTileWidth(
    horizontalPadding: Dp,
): Dp {
    return getGridTileWidth(2, horizontalPadding)
}

@Composable
fun getRecipeOfTheDayTileWidth(
    horizontalPadding: Dp,
): Dp {
    // Spans 3 grid columns on phones and 4 otherwise.
    val columnCount = if (isPhone()) 3 else 4
    return getGridTileWidth(columnCount, horizontalPadding)
}

@Composable
fun getDefaultRecipesGridColumnCount(): Int {
    return when {
        // Phones show 2 recipes per row in portrait and 4 in landscape; other devices show 4 and
        // 6.
        isPhone() -> if (isPortrait()) 2 else 4
        else -> if (isPortrait()) 4 else 6
    }
}
