/*
 * Describes a home screen ad section that never reports loading or failure and is laid out only
 * while isAdFree is false.
 */
package de.zendenia.tellero.app.screen.home

import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerConfig
import de.zendenia.tellero.app.screen.home.sections.SectionState

data class AdSectionState(val adBannerConfig: CkAdBannerConfig, val isAdFree: Boolean) : SectionState() {
    /**
     * Ad unit value u and position value p give the key ads_u/p.
     */
    override val key: String
        get() = "ads_${adBannerConfig.adUnit.value}/${adBannerConfig.position.value}"

    override val isLoading: Boolean
        get() = false

    override val isFailure: Boolean
        get() = false

    override fun shouldLayoutElement(): Boolean {
        return !isAdFree
    }
}
