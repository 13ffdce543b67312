package de.zendenia.tellero.app.screen.recipeimage.gallery

class ItemsIndexedContentTypeFunction<T>(private val items: List<T>): (Int) -> Any?{
    /**
     * Null puts every item in one shared content type. An out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // The content type is always null, but the item is still looked up
        items[index]
        return null
    }
}
