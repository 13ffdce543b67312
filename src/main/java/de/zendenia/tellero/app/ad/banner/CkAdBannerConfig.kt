/*
 * Bundles the settings for one ad banner as a data class. Position, unit and screen context are
 * required, and plusDiscountPercentage must be passed even when null. Every other field has a
 * default, so callers name only what differs.
 */
package de.zendenia.tellero.app.ad.banner

import de.zendenia.tellero.app.model.tracking.ScreenContext

data class CkAdBannerConfig(
    val position: AdBannerPosition,
    val adUnit: AdUnit,
    val screenContext: ScreenContext,
    val plusDiscountPercentage: Int?,
    val keywords: Set<String> = setOf(),
    val isIndex: Boolean = false,
    val noHalfPageAd: Boolean = true,
    val noPremiumRectangle: Boolean = false,
    val skeletonMargin: Int = -1,
    val waitForHeaderBidder: Boolean = false,
    val listIndex: Int? = null,
)
