/*
 * Holds the categories slice; recipeCategories starts in the init state until a load action
 * arrives.
 */
package de.zendenia.tellero.app.redux.categories

import de.tellero.api.model.recipe.RecipeCategory
import de.zendenia.tellero.app.redux.common.AsyncValue

data class CategoriesState(
    val recipeCategories: AsyncValue<List<RecipeCategory>> = AsyncValue.Factory.init()
)
