/*
 * Holds the promo section's async teaser list, special-effects flag and click-tracking callback,
 * and builds on them a section key and a layout decision.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.promo

import de.tellero.foundation.data.async.AsyncResult
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.teaser.TeaserSectionState

data class PromoTeaserSectionState(
    override val teaserList: AsyncResult<ImmutableList<Teaser>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackTeaserClick: (Teaser, Int) -> Unit
) : TeaserSectionState(teaserList, enableSpecialEffects, onTrackTeaserClick) {

    /**
     * For a Success with a non-empty list, the key is the teaser ids joined by joinToString's
     * default ", ", so ids 4 and 9 give "4, 9"; any other state or an empty list falls back to
     * SectionKeys.Promo.
     */
    override val key: String
        get() = (teaserList as? AsyncResult.Success)?.result?.takeIf { it.isNotEmpty() }
            ?.joinToString { promoTeaser -> promoTeaser.id.toString() }
            ?: SectionKeys.Promo

    /**
     * Returns false only for a Success with an empty list; every non-Success state is still laid
     * out.
     */
    override fun shouldLayoutElement(): Boolean =
        teaserList !is AsyncResult.Success || teaserList.result.isNotEmpty()
}
