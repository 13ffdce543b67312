/*
 * Holds the settings for ads placed between the rows of a lazy column; skeletonMargin is a
 * dimension resource id, which defaults to the grid column margin.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads

import androidx.annotation.DimenRes
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdUnit
import de.zendenia.tellero.app.model.tracking.ScreenContext

data class CkAdLazyColumnBannerConfig(
    val adUnit: AdUnit,
    val rowsBetweenAds: Int,
    val screenContext: ScreenContext,
    val plusDiscountPercentage: Int?,
    @DimenRes val skeletonMargin: Int = R.dimen.default_grid_column_margin
)
