/*
 * A key function that returns null for every item.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

internal data object RecipeCommentsNullKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
