/*
 * Turns an item-to-key function into an index-to-key function over a fixed list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

internal class RecipeCommentsKeyLookup(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  /**
   * An index outside items throws.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
