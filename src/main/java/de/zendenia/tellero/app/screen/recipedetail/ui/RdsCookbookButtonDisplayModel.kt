/*
 * Derives the cookbook button's saved and loading state from an untyped async cookbook result.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.recipe.RecipeState

data class RdsCookbookButtonDisplayModel(val cookbookInfo: AsyncResult<*>) {
    val isInCookbook: Boolean
        get() = (cookbookInfo.result as RecipeState.CookbookInfo?)?.isInCookbook ?: false
    val isLoading: Boolean
        get() = cookbookInfo is AsyncResult.Loading<*>
}
