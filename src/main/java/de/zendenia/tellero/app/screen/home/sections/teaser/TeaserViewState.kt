/*
 * Combines the shared teaser load result with the main slider, promo and tips-and-trends section
 * states into one home screen section, whose loading and failure flags come from the teaser result
 * alone.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.SectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.mainslider.MainSliderSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.promo.PromoTeaserSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends.TipsAndTrendsSectionState

data class TeaserViewState(
    val teaser: AsyncResult<Teaser>,
    val mainSlider: MainSliderSectionState,
    val promo: PromoTeaserSectionState,
    val tipsAndTrends: TipsAndTrendsSectionState,
) : SectionState() {
    /**
     * Constant key, so every instance of this section reports the same identity whatever its
     * contents.
     */
    override val key: String
        get() = "all_teaser_elements"

    override fun shouldLayoutElement(): Boolean = true
    override val isLoading: Boolean
        get() = teaser is AsyncResult.Loading
    override val isFailure: Boolean
        get() = teaser is AsyncResult.Failure
}
