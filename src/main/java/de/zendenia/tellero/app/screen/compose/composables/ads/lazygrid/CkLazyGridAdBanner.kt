/*
 * Adds full-width ad banner items to a lazy grid at the top, between rows and at the bottom. Each
 * helper does nothing when the config is null; otherwise it adds one keyed item that spans the
 * whole row and builds its banner config from the shared CkAdLazyColumnBannerConfig. Every banner
 * also passes through ckGridFullScreenWidth, which measures it at the device screen width rather
 * than the width the grid offers.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads.lazygrid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfigs
import de.zendenia.tellero.app.screen.compose.composables.ads.CkAdBanner
import de.zendenia.tellero.app.screen.compose.composables.ads.CkAdLazyColumnBannerConfig
import de.zendenia.tellero.app.screen.compose.composables.ads.showPhoneAds

/**
 * Adds at most one item, under a fixed key, so the grid can hold only one top banner; gets bottom
 * padding to separate it from the first row.
 */
fun LazyGridScope.gridTopAdBanner(adConfig: CkAdLazyColumnBannerConfig?) = adConfig?.let {
    item(
        key = "top-ad-banner",
        contentType = "ads",
        span = { GridItemSpan(maxLineSpan) }
    ) {
        CkAdBanner(
            config = CkAdBannerConfigs.GenericList.top(
                showAds = showPhoneAds(),
                adUnit = adConfig.adUnit,
                screenContext = adConfig.screenContext,
                plusDiscountPercentage = adConfig.plusDiscountPercentage,
                skeletonMargin = adConfig.skeletonMargin,
            ),
            modifier = Modifier
                .padding(bottom = Dimens.defaultPadding)
                .ckGridFullScreenWidth(),
        )
    }
}

/**
 * The key includes rowsIndex, so each mid banner must be added with a different rowsIndex, since
 * lazy grid keys have to be unique.
 */
fun LazyGridScope.gridMidAdBanner(rowsIndex: Int, adConfig: CkAdLazyColumnBannerConfig?) = adConfig?.let {
    item(
        key = "mid-ad-banner-$rowsIndex",
        contentType = "ads",
        span = { GridItemSpan(maxLineSpan) }
    ) {
        CkAdBanner(
            config = if (rowsIndex.mod(it.rowsBetweenAds * 2) == it.rowsBetweenAds) {
                CkAdBannerConfigs.GenericList.mid1(
                    adUnit = adConfig.adUnit,
                    screenContext = adConfig.screenContext,
                    plusDiscountPercentage = adConfig.plusDiscountPercentage,
                    rowIndex = rowsIndex,
                    skeletonMargin = adConfig.skeletonMargin,
                )
            } else {
                CkAdBannerConfigs.GenericList.mid2(
                    showAds = showPhoneAds(),
                    adUnit = adConfig.adUnit,
                    screenContext = adConfig.screenContext,
                    plusDiscountPercentage = adConfig.plusDiscountPercentage,
                    rowIndex = rowsIndex,
                    skeletonMargin = adConfig.skeletonMargin,
                )
            },
            modifier = Modifier
                .padding(top = Dimens.defaultPadding)
                .ckGridFullScreenWidth(),
        )
    }
}

/**
 * Adds the bottom banner only when listSize is at least rowsBetweenAds. With rowsBetweenAds = 4, a
 * list of 3 gets no bottom banner and a list of 4 gets one.
 */
fun LazyGridScope.gridBottomAdBanner(listSize: Int, adConfig: CkAdLazyColumnBannerConfig?) = adConfig
    ?.let { ckAdLazyColumnBannerConfig ->
        if (listSize >= ckAdLazyColumnBannerConfig.rowsBetweenAds) {
            item(
                key = "bottom-ad-banner",
                contentType = "ads",
                span = { GridItemSpan(maxLineSpan) }
            ) {
                CkAdBanner(
                    config = CkAdBannerConfigs.GenericList.bottom(
                        showAds = showPhoneAds(),
                        adUnit = ckAdLazyColumnBannerConfig.adUnit,
                        screenContext = ckAdLazyColumnBannerConfig.screenContext,
                        plusDiscountPercentage = ckAdLazyColumnBannerConfig.plusDiscountPercentage,
                        skeletonMargin = ckAdLazyColumnBannerConfig.skeletonMargin,
                    ),
                    modifier = Modifier
                        .padding(top = Dimens.defaultPadding)
                        .ckGridFullScreenWidth(),
                )
            }
        }
    }

// Measures the content with a fixed width equal to the full screen width
fun Modifier.ckGridFullScreenWidth(): Modifier =
    composed {
        // Uses the configuration's width in dp, so the value follows the device screen rather than
        // the grid's own width.
        val screenWidth = with(LocalConfiguration.current) { screenWidthDp.dp }
        // Converts dp to whole pixels. For example, 360 dp at density 2 gives 720 px.
        val screenWidthPx = with(LocalDensity.current) { screenWidth.roundToPx() }

        // Sets min and max width to the screen width but keeps the height limits, so the banner is
        // exactly that wide whatever the cell allows.
        layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(minWidth = screenWidthPx, maxWidth = screenWidthPx))
            layout(placeable.width, placeable.height) {
                // Places the content at the start of its own measured box, with no offset.
                placeable.place(0, 0)
            }
        }
    }
