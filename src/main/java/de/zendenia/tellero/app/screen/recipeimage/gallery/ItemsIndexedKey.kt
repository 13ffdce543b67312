/*
 * Maps an index to the key computed from that index and its item.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

class ItemsIndexedKey(
    val key: ((index: Int, item: Any) -> Any),
    val items: List<Any>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any = key(index, items[index])
}
