package de.tellero.component.ad.ada.ui.lazy.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier

import de.tellero.component.ad.ada.ui.banner.CkAdBanner
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerPositionConfig
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.showPhoneAds
import de.tellero.foundation.dsy.modifier.grid.ckGridFullScreenWidth
import de.tellero.foundation.dsy.res.Dimens

/**
 * Adds a top banner ad item to a lazy grid layout.
 *
 * This function adds an ad banner at the top of the grid, and the entire ad spans the entire width of the grid.
 *
 * @param config The configuration for the ad banner, containing details such as the ad unit and tracking information.
 * If null, no ad banner will be displayed.
 */
fun LazyGridScope.gridTopAdBanner(
    config: CkLazyAdBannerConfig?,
) = config?.run {
    // The key is fixed, so add this item only once per grid. maxLineSpan makes the item fill a
    // whole row whatever the column count.
    item(
        key = "top-ad-banner",
        span = { GridItemSpan(maxLineSpan) },
        contentType = "ads",
    ) {
        val adBannerConfig = CkAdBannerPositionConfig.top(
            noPremiumRectangle = showPhoneAds(),
            adUnit = adUnit,
            trackingName = trackingName,
            plusDiscountPercentage = plusDiscountPercentage,
            skeletonMargin = skeletonMargin,
        )

        // Bottom padding separates the top banner from the first grid row. The mid and bottom
        // banners pad above themselves instead.
        val adBannerModifier = Modifier
            .padding(bottom = Dimens.defaultPadding)
            .ckGridFullScreenWidth()

        CkAdBanner(adBannerConfig, adBannerModifier)
    }
}

/**
 * Adds a mid-position ad banner item to a lazy grid layout.
 *
 * The item spans the entire width of the grid. Depending on the current row, the banner alternates
 * between the first and second mid position, switching every `rowsBetweenAds` rows.
 *
 * @param currentRenderedRows The index of the current row being rendered in the grid.
 * This determines which mid position is used for the ad and is part of the item key.
 * @param config The configuration for the ad banners, containing details like ad unit and tracking information.
 * If null, no ads will be added.
 */
fun LazyGridScope.gridMidAdBanner(
    currentRenderedRows: Int,
    config: CkLazyAdBannerConfig?,
) = config?.run {
    // The row index keeps each mid banner key unique. Lazy grid keys must not repeat, so call this
    // at most once per row.
    item(
        key = "mid-ad-banner-$currentRenderedRows",
        span = { GridItemSpan(maxLineSpan) },
        contentType = "ads",
    ) {
        // Alternates every rowsBetweenAds rows. With rowsBetweenAds = 3, rows 3, 9 and 15 use
        // mid1, and rows 0, 6 and 12 use mid2. rowsBetweenAds must not be zero, or mod throws.
        val midAdBannerConfig = if (currentRenderedRows.mod(rowsBetweenAds * 2) == rowsBetweenAds) {
            CkAdBannerPositionConfig.mid1(
                adUnit = adUnit,
                trackingName = trackingName,
                plusDiscountPercentage = plusDiscountPercentage,
                listIndex = currentRenderedRows,
                skeletonMargin = skeletonMargin,
            )
        } else {
            CkAdBannerPositionConfig.mid2(
                noPremiumRectangle = showPhoneAds(),
                adUnit = adUnit,
                trackingName = trackingName,
                plusDiscountPercentage = plusDiscountPercentage,
                listIndex = currentRenderedRows,
                skeletonMargin = skeletonMargin,
            )
        }

        val adBannerModifier = Modifier
            .padding(top = Dimens.defaultPadding)
            .ckGridFullScreenWidth()

        CkAdBanner(midAdBannerConfig, adBannerModifier)
    }
}

/**
 * Adds a bottom banner ad item to a lazy grid layout.
 *
 * This function inserts an ad at the bottom of the grid.
 * The ad is shown only if the number of rendered rows reaches the `rowsBetweenAds` threshold.
 *
 * @param currentRenderedRows The index of the current row being rendered in the grid.
 * The bottom ad is shown only if this value is greater than or equal to the configured `rowsBetweenAds`.
 * @param config The configuration for the ad banner, containing details like ad unit and tracking information.
 * If null, no ad banner will be displayed.
 */
fun LazyGridScope.gridBottomAdBanner(
    currentRenderedRows: Int,
    config: CkLazyAdBannerConfig?,
) = config?.run {
    // With rowsBetweenAds = 3, a grid of 2 rendered rows gets no bottom banner, and 3 or more rows
    // get one. The key is fixed, so add this once per grid.
    if (currentRenderedRows >= rowsBetweenAds) {
        item(
            key = "bottom-ad-banner",
            span = { GridItemSpan(maxLineSpan) },
            contentType = "ads",
        ) {
            val adBannerConfig = CkAdBannerPositionConfig.bottom(
                noPremiumRectangle = showPhoneAds(),
                adUnit = adUnit,
                trackingName = trackingName,
                plusDiscountPercentage = plusDiscountPercentage,
                skeletonMargin = skeletonMargin,
            )
            val adBannerModifier = Modifier
                .padding(top = Dimens.defaultPadding)
                .ckGridFullScreenWidth()

            CkAdBanner(adBannerConfig, adBannerModifier)
        }
    }
}
