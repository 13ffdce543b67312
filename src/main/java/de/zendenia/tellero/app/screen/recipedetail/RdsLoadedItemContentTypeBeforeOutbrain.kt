/*
 * Returns contentType applied to the item at a list index. An index out of range throws.
 */
package de.zendenia.tellero.app.screen.recipedetail

class RdsLoadedItemContentTypeBeforeOutbrain(
  private val contentType: (Any) -> Any,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
