/*
 * Sealed family of CkAction variants for recipe search: requesting a load by query and offset,
 * signalling loading, reporting success with its response or failure with its throwable, deleting
 * one recipe by id, and resetting.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookRecipesSearchResponse

sealed class CookbookRecipesSearch : CkAction {
    data object Loading : CookbookRecipesSearch()
    data class Failure(val failure: Throwable) : CookbookRecipesSearch()
    data class Load(val query: String, val offset: Int = 0) : CookbookRecipesSearch()
    data class Success(
        val isInit: Boolean,
        val query: String,
        val response: CookbookRecipesSearchResponse
    ) : CookbookRecipesSearch()

    data class RecipeDelete(val recipeId: String) : CookbookRecipesSearch()
    data object Reset : CookbookRecipesSearch()
}
