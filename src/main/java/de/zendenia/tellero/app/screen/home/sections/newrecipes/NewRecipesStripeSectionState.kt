/*
 * Holds the rendered state of the latest-recipes strip: the recipes and their tile models as
 * parallel async results, plus the tracking callbacks. The loading, failure and layout flags look
 * only at recipeDisplayModels.
 */
package de.zendenia.tellero.app.screen.home.sections.newrecipes

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlin.collections.emptyList
import kotlinx.collections.immutable.ImmutableList

data class NewRecipesStripeSectionState(
  val latestRecipes: AsyncResult<ImmutableList<RecipeBase>>,
  val recipeDisplayModels: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
  val enableSpecialEffects: Boolean,
  val search: Search,
  val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
  val onTrackQuickSave: (String, Boolean, Boolean) -> Unit
) : SectionState() {

  override val key: String get() = SectionKeys.NewRecipes

  override val isLoading: Boolean get() = recipeDisplayModels is AsyncResult.Loading
  override val isFailure: Boolean get() = recipeDisplayModels is AsyncResult.Failure
  /**
   * Init, Loading, Failure and a non-empty Success are laid out; only an empty Success hides the
   * strip.
   */
  override fun shouldLayoutElement(): Boolean = with(recipeDisplayModels) {
    this !is AsyncResult.Success || this.result.isNotEmpty()
  }

  /**
   * Takes the ids from whatever result the display models carry, and gives an empty list when they
   * carry none.
   */
  override val recipeIds: List<String> get() = recipeDisplayModels.result?.map { it.id } ?: emptyList()

}
