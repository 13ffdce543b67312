/*
 * Adapts a per-section content-type function to an index-based lookup over a fixed section list.
 */
package de.zendenia.tellero.app.screen.recipecookview

class CookViewItemContentType(
    private val contentType: ((IRecipeCookViewSection) -> Any?),
    private val items: List<IRecipeCookViewSection>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside items throws from the list lookup.
        return contentType(items[index])
    }
}
