/*
 * Computes a list key from an index and the item at that index.
 */
package de.zendenia.tellero.app.screen.inspiration

class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
