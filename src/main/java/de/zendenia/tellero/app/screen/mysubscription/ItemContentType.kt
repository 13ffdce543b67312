package de.zendenia.tellero.app.screen.mysubscription

/**
 * Maps an index within [items] to the content type of the item at that index.
 */
private class ItemContentType<T : Any?>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Index must lie within items, or List.get throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
