package de.zendenia.tellero.app.screen.mysubscription

/**
 * Maps an index within [items] to the key of the item at that index.
 */
private class ItemKey<T : Any?>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Index must lie within items, or List.get throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
