/*
 * Reads private recipe screen entries from AppState's cookbook state by recipe id.
 */
package de.zendenia.tellero.app.redux.cookbook.privaterecipes

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.redux.app.AppState

/**
 * An id with no cached entry yields Init, not null, so callers always get an AsyncResult.
 */
fun selectCookbookPrivateRecipeScreen(state: AppState, recipeId: String): AsyncResult<CookbookPrivateRecipeScreen> {
    return state.cookbookState.privateRecipesState.privateRecipeScreens[recipeId] ?: AsyncResult.Init()
}

/**
 * Returns null when the id has no entry or when the entry's result is null.
 */
fun selectCookbookPrivateRecipeConvertIngredientsResult(state: AppState, recipeId: String): AsyncResult<Unit>? {
    return state.cookbookState.privateRecipesState.privateRecipeScreens[recipeId]
        ?.result
        ?.calculateIngredientsProgress
}
