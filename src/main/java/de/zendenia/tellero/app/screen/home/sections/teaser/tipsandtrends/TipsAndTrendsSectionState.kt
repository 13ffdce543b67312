/*
 * Holds the tips-and-trends section's async teaser list, special-effects flag and click-tracking
 * callback, and derives from the list a section key and whether to lay the section out.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends

import de.tellero.foundation.data.async.AsyncResult
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.teaser.TeaserSectionState

data class TipsAndTrendsSectionState(
    override val teaserList: AsyncResult<ImmutableList<Teaser>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackTeaserClick: (Teaser, Int) -> Unit
) : TeaserSectionState(teaserList, enableSpecialEffects, onTrackTeaserClick) {

    /**
     * A Success with teasers 2 and 7 yields the key "2, 7" through joinToString's default
     * separator; an empty list or any non-Success state yields SectionKeys.TipsAndTrends.
     */
    override val key: String
        get() = (teaserList as? AsyncResult.Success)?.result?.takeIf { it.isNotEmpty() }
            ?.joinToString { teaser -> teaser.id.toString() }
            ?: SectionKeys.TipsAndTrends

    /**
     * The section is hidden only when loading succeeded with no teasers; any non-Success state
     * keeps it laid out.
     */
    override fun shouldLayoutElement(): Boolean =
        teaserList !is AsyncResult.Success || teaserList.result.isNotEmpty()
}
