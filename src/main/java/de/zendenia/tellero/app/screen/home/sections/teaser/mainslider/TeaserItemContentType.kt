/*
 * Supplies the lazy-list content type per index; every valid index yields null, so all items share
 * one type.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import de.zendenia.tellero.app.model.teaser.Teaser

class TeaserItemContentType(
    private val items: List<Teaser>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = items[index].run { null }
}
