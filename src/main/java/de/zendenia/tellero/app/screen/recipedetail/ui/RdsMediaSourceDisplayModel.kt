/*
 * Describes a recipe's media source section; its key is "media-source-" plus the recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

data class RdsMediaSourceDisplayModel(
  val recipeId: String,
  val imageUrl: String?,
  val text: String?,
) : IRdsSection {

  override val key: String
    get() = "media-source-$recipeId"
}
