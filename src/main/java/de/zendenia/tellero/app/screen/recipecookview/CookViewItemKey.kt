/*
 * Turns a per-section key function into an index-based lookup over the same kind of section list.
 */
package de.zendenia.tellero.app.screen.recipecookview

class CookViewItemKey(
    private val key: ((IRecipeCookViewSection) -> Any),
    private val items: List<IRecipeCookViewSection>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
