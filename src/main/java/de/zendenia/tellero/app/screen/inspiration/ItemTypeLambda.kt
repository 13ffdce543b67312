package de.zendenia.tellero.app.screen.inspiration

/**
 * Returning null for every index gives all items one shared content type.
 */
class ItemTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type; the lookup only checks that the index exists.
        items[index]
        return null
    }
}
