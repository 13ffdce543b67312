/*
 * Shared base for teaser subsection states, holding an AsyncResult teaser list, a special-effects
 * flag and a click callback that takes a teaser and its position. Loading and failure flags come
 * from the result's type.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlinx.collections.immutable.ImmutableList

abstract class TeaserSectionState(
    open val teaserList: AsyncResult<ImmutableList<Teaser>>,
    open val enableSpecialEffects: Boolean,
    open val onTrackTeaserClick: (Teaser, Int) -> Unit
) : SectionState() {

    override val isLoading: Boolean
        get() = teaserList is AsyncResult.Loading

    override val isFailure: Boolean
        get() = teaserList is AsyncResult.Failure

}
