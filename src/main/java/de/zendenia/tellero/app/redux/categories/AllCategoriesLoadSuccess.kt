/*
 * Action carrying the full list of recipe categories after a load succeeds.
 */
package de.zendenia.tellero.app.redux.categories

import de.tellero.api.model.recipe.RecipeCategory
import de.zendenia.tellero.app.redux.common.Action

data class AllCategoriesLoadSuccess(val allCategories: List<RecipeCategory>) : Action
