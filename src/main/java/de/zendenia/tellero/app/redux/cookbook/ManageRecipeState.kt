/*
 * Holds the state for managing a recipe: a paged list of cookbook collections plus the recipe's
 * data, whose combined details load asynchronously.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.recipe.RecipeBase
import kotlinx.collections.immutable.ImmutableSet

data class ManageRecipeState(
  val collections: PagingValue<CookbookCollection> = PagingValue(),
  val recipeData: RecipeData = RecipeData(),
) {
  /**
   * By default recipeId is null and the combined result sits in AsyncResult.Init.
   */
  data class RecipeData(
    val recipeId: String? = null,
    val recipeWithCollections: AsyncResult<RecipeWithCollections> = AsyncResult.Init(),
  )

  /**
   * combined data
   */
  data class RecipeWithCollections(
    val isInCookbook: Boolean,
    val recipeBase: RecipeBase,
    val inCollectionIds: ImmutableSet<String>,
    val recipeNote: String?,
  )
}
