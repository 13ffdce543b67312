/*
 * Wraps the main slider's teaser load result, effects flag and click-tracking callback for
 * TeaserSectionState, adding a fixed section key and a visibility rule driven by the load result.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.teaser.Teaser
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.teaser.TeaserSectionState

data class MainSliderSectionState(
    override val teaserList: AsyncResult<ImmutableList<Teaser>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackTeaserClick: (Teaser, Int) -> Unit
) : TeaserSectionState(teaserList, enableSpecialEffects, onTrackTeaserClick) {
    /**
     * Every instance reports the same key, independent of its teasers.
     */
    override val key: String
        get() = SectionKeys.MainSlider

    // Only a successfully loaded but empty list hides the section
    override fun shouldLayoutElement(): Boolean = teaserList !is AsyncResult.Success || teaserList.result.isNotEmpty()
}
