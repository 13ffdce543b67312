/*
 * Holds one ad banner's settings; only position, adUnit, trackingName and plusDiscountPercentage
 * must be given, the rest have defaults.
 */
package de.tellero.component.ad.ada.ui.banner.config

import androidx.annotation.DimenRes
import de.tellero.component.ad.ada.R

/**
 * listIndex is private, so it counts in equals, hashCode and toString but cannot be read from
 * outside this class.
 */
public data class CkAdBannerConfig(
    public val position: CkAdBannerPosition,
    public val adUnit: CkAdUnit,
    public val trackingName: String,
    public val plusDiscountPercentage: Int?,
    public val keywords: Set<String> = emptySet(),
    public val isIndex: Boolean = false,
    public val noHalfPageAd: Boolean = true,
    public val noPremiumRectangle: Boolean = false,
    @DimenRes public val skeletonMargin: Int = R.dimen.default_horizontal_skeleton_margin,
    public val waitForHeaderBidder: Boolean = false,
    private val listIndex: Int? = null,
)
