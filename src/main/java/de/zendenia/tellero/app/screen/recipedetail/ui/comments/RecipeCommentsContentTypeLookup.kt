/*
 * Turns an item-to-content-type function into an index-to-content-type function over a fixed list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

internal class RecipeCommentsContentTypeLookup(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  /**
   * An index outside items throws.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
