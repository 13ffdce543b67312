/*
 * Turns a per-item content-type function into a lookup by index over a fixed list.
 */
package de.zendenia.tellero.app.screen.mysubscription

class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
