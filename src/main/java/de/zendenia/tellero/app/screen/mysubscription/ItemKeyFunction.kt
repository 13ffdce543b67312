/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package de.zendenia.tellero.app.screen.mysubscription

class ItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
