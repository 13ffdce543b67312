/*
 * Defines the three kinds of ad banner placed in a lazy list: one at the top, numbered ones
 * between rows, and one at the bottom. Each extension adds nothing for a null config. Otherwise it
 * adds a single item of content type "ads", built from a CkAdBannerPositionConfig that shares the
 * list config's ad unit, tracking name, discount and skeleton margin. Top and bottom use fixed
 * keys, so each may be added only once per list, while mid keys carry the row position.
 */
package de.tellero.component.ad.ada.ui.lazy.column

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import de.tellero.component.ad.ada.ui.banner.CkAdBanner
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerPositionConfig
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.showPhoneAds
import de.tellero.foundation.dsy.res.Dimens

/**
 * The top banner is added whenever a config exists, even for an empty list, and its bottom padding
 * separates it from the first row.
 */
fun LazyListScope.topAdBanner(config: CkLazyAdBannerConfig?) =
    config?.let {
        item("top-ad-banner", contentType = "ads") {
            CkAdBanner(
                config = CkAdBannerPositionConfig.top(
                    noPremiumRectangle = showPhoneAds(),
                    adUnit = it.adUnit,
                    trackingName = it.trackingName,
                    plusDiscountPercentage = it.plusDiscountPercentage,
                    skeletonMargin = it.skeletonMargin
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.defaultPadding)
            )
        }
    }

fun LazyListScope.midAdBanner(position: Int, config: CkLazyAdBannerConfig?) =
    config?.let {
        // Lazy list keys must be unique, so the position in the key lets several mid banners
        // coexist; two at the same position would clash.
        item("mid-ad-banner-$position", contentType = "ads") {
            // Alternates between the two mid banner variants
            val adPosition = position.mod(it.rowsBetweenAds * 2)
            // The local config shadows the parameter, while it still refers to the list config.
            // With rowsBetweenAds 5, positions 5, 10 and 15 give 5, 0 and 5, so mid1, mid2, mid1.
            val config = if (adPosition == it.rowsBetweenAds) {
                CkAdBannerPositionConfig.mid1(
                    adUnit = it.adUnit,
                    trackingName = it.trackingName,
                    plusDiscountPercentage = it.plusDiscountPercentage,
                    listIndex = position,
                    skeletonMargin = it.skeletonMargin
                )
            } else {
                // Of the two mid variants, only mid2 receives the noPremiumRectangle flag.
                CkAdBannerPositionConfig.mid2(
                    noPremiumRectangle = showPhoneAds(),
                    adUnit = it.adUnit,
                    trackingName = it.trackingName,
                    plusDiscountPercentage = it.plusDiscountPercentage,
                    listIndex = position,
                    skeletonMargin = it.skeletonMargin
                )
            }

            // Top padding separates the banner from the row above it.
            CkAdBanner(
                config = config,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.defaultPadding)
            )
        }
    }

fun LazyListScope.bottomAdBanner(itemCount: Int, config: CkLazyAdBannerConfig?) =
    config?.let {
        // The bottom banner needs at least rowsBetweenAds rows; with 3 rows and rowsBetweenAds 5,
        // only the top banner shows.
        if (itemCount >= it.rowsBetweenAds) {
            item("bottom-ad-banner", contentType = "ads") {
                CkAdBanner(
                    config = CkAdBannerPositionConfig.bottom(
                        noPremiumRectangle = showPhoneAds(),
                        adUnit = it.adUnit,
                        trackingName = it.trackingName,
                        plusDiscountPercentage = it.plusDiscountPercentage,
                        skeletonMargin = it.skeletonMargin
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.defaultPadding)
                )
            }
        }
    }
