/*
 * Wraps an ad banner config as a section keyed by its position name.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerConfig

data class RdsAdSection(
    val adBannerConfig: CkAdBannerConfig
) : IRdsSection {
    override val key get() = "adBanner-${adBannerConfig.position.name}"
}
