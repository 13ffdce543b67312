/*
 * Returns null as the content type for every index of items.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

class ItemsIndexedContentType(val items: List<Any>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
