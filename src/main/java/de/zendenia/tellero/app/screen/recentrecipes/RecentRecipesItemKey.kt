/*
 * Computes a grid item's key from its index and its list item using the supplied function.
 */
package de.zendenia.tellero.app.screen.recentrecipes

private class RecentRecipesItemKey(
    private val key: (index: Int, item: Any) -> Any, private val items: List<Any>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any  {
        return key.invoke(index, items[index])
    }
}
