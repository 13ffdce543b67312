/*
 * Adapts an index-and-teaser key function into an index-only key provider by looking the teaser up
 * in items.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import de.zendenia.tellero.app.model.teaser.Teaser

class TeaserItemKey(
    private val key: (Int, Teaser) -> Any?,
    private val items: List<Teaser>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(index, items[index])
}
