/*
 * Binds a teaser and its position to a click handler, turning it into a no-argument callback.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import de.zendenia.tellero.app.model.teaser.Teaser

internal class TeaserClickAction(
    private val onTeaserClick: (Teaser, Int) -> Unit,
    private val teaser: Teaser,
    private val position: Int,
) : () -> Unit {

    override fun invoke() = onTeaserClick(teaser, position)
}
