package de.zendenia.tellero.app.screen.recentrecipes

/**
 * Returns null for every index, so all items share the same content type.
 */
private class RecentRecipesItemContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // No content type; the item is still read so an invalid index fails here
        items[index]
        return null
    }
}
