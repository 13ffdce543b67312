/*
 * Builds a CkAdBannerConfig for each banner slot, so callers need not set the position and slot
 * flags by hand. Each factory fixes the position and passes on the caller's ad unit, tracking
 * name, discount and skeleton margin. keywords, isIndex and waitForHeaderBidder always keep their
 * defaults here.
 */
package de.tellero.component.ad.ada.ui.banner.config

import androidx.annotation.DimenRes

public object CkAdBannerPositionConfig {
    /**
     * TOP leaves noHalfPageAd at its default true and sets no list index.
     */
    public fun top(
        noPremiumRectangle: Boolean,
        adUnit: CkAdUnit,
        trackingName: String,
        plusDiscountPercentage: Int?,
        @DimenRes skeletonMargin: Int,
    ): CkAdBannerConfig =
        CkAdBannerConfig(
            position = CkAdBannerPosition.TOP,
            adUnit = adUnit,
            trackingName = trackingName,
            noPremiumRectangle = noPremiumRectangle,
            plusDiscountPercentage = plusDiscountPercentage,
            skeletonMargin = skeletonMargin,
        )

    /**
     * MIDDLE1 allows half page ads and takes no noPremiumRectangle argument, so that flag stays
     * false.
     */
    public fun mid1(
        adUnit: CkAdUnit,
        trackingName: String,
        plusDiscountPercentage: Int?,
        listIndex: Int,
        @DimenRes skeletonMargin: Int,
    ): CkAdBannerConfig =
        CkAdBannerConfig(
            position = CkAdBannerPosition.MIDDLE1,
            adUnit = adUnit,
            trackingName = trackingName,
            noHalfPageAd = false,
            plusDiscountPercentage = plusDiscountPercentage,
            skeletonMargin = skeletonMargin,
            listIndex = listIndex,
        )

    /**
     * Same as mid1 but for MIDDLE2, and here the caller chooses noPremiumRectangle.
     */
    public fun mid2(
        noPremiumRectangle: Boolean,
        adUnit: CkAdUnit,
        trackingName: String,
        plusDiscountPercentage: Int?,
        listIndex: Int,
        @DimenRes skeletonMargin: Int,
    ): CkAdBannerConfig =
        CkAdBannerConfig(
            position = CkAdBannerPosition.MIDDLE2,
            adUnit = adUnit,
            trackingName = trackingName,
            noHalfPageAd = false,
            noPremiumRectangle = noPremiumRectangle,
            plusDiscountPercentage = plusDiscountPercentage,
            skeletonMargin = skeletonMargin,
            listIndex = listIndex,
        )

    /**
     * Like top: half page ads stay off and listIndex stays null; only the position differs.
     */
    public fun bottom(
        noPremiumRectangle: Boolean,
        adUnit: CkAdUnit,
        trackingName: String,
        plusDiscountPercentage: Int?,
        @DimenRes skeletonMargin: Int,
    ): CkAdBannerConfig =
        CkAdBannerConfig(
            position = CkAdBannerPosition.BOTTOM,
            adUnit = adUnit,
            trackingName = trackingName,
            noPremiumRectangle = noPremiumRectangle,
            plusDiscountPercentage = plusDiscountPercentage,
            skeletonMargin = skeletonMargin,
        )
}
