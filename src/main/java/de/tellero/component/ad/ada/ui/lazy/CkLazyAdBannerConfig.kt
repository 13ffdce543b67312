/*
 * Settings for ads in a lazy list; unlike CkAdBannerConfig, it has no slot position, only
 * rowsBetweenAds plus ad unit, tracking name, discount and skeleton margin.
 */
package de.tellero.component.ad.ada.ui.lazy

import androidx.annotation.DimenRes
import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.ui.banner.config.CkAdUnit

public data class CkLazyAdBannerConfig(
    public val adUnit: CkAdUnit,
    public val rowsBetweenAds: Int,
    public val trackingName: String,
    public val plusDiscountPercentage: Int?,
    @DimenRes public val skeletonMargin: Int = R.dimen.default_horizontal_skeleton_margin,
)
