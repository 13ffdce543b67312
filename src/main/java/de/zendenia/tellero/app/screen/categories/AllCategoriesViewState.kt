/*
 * Holds the categories screen's state: the asynchronously loaded recipe category list.
 */
package de.zendenia.tellero.app.screen.categories

import de.tellero.api.model.recipe.RecipeCategory
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.screen.common.ViewState

data class AllCategoriesViewState(
  val recipeCategories: AsyncValue<List<RecipeCategory>>
  ) : ViewState()
