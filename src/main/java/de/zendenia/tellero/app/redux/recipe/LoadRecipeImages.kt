/*
 * Fetches a recipe's images and dispatches the outcome to the store. The token is read from state
 * before the flow starts. The fetch in emitRecipeImages runs on the IO context, and each list it
 * emits goes to RecipeImagesEmitter, which dispatches the success action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.user.selectOAuthTokenIfRequired
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore

internal suspend fun loadRecipeImages(
    middleware: RecipeMiddleware,
    action: RecipeImagesLoad,
    store: TypedStore<AppState, Any>,
) {
    val recipeId = action.recipeId
    val state = store.state
    val authTokenIfRequired = state.selectOAuthTokenIfRequired(recipeId = recipeId)

    // Because catch comes after flowOn, an upstream failure is handled in the collector's context
    // by reportRecipeImagesFailure instead of being thrown out of collect.
    val flow = flow {
        emitRecipeImages(
            middleware = middleware,
            authTokenIfRequired = authTokenIfRequired,
            recipeId = recipeId
        )
    }.flowOn(context = middleware.coroutineContextProvider.io)
        .catch { e ->
            reportRecipeImagesFailure(store, action, e)
        }

    flow.collect(
        RecipeImagesEmitter(
            store = store,
            action = action,
        )
    )
}
