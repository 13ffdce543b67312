/*
 * CkAction carrying a collection, its recipes and a separate recipeCount, which nothing here ties
 * to recipes.size.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.CookbookRecipe

data class CookbookRecipesLoadSuccess(
    val isInitOrRefresh: Boolean,
    val collection: CookbookCollection,
    val recipeCount: Int,
    val recipes: List<CookbookRecipe>
) : CkAction
