/*
 * Loads the current user's vote for one recipe image as a sequence of actions on the collector: a
 * loading action first, then a success carrying the mapped vote. The token is selected with the
 * main context and passed to the recipe API. If the call or the mapping throws, the exception
 * propagates and no success is emitted; emitRecipeImageVoteError can turn such a throwable into a
 * result action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.vote.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoading
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteSuccess
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<Any>.emitRecipeImageVote(
    action: RecipeImageDetailVoteLoad,
    middleware: RecipeMiddleware,
    store: TypedStore<AppState, Any>
) {
    // This is emitted before the request starts, so the loading action reaches the collector even
    // when the call later fails.
    emit(
        RecipeImageDetailVoteLoading(
            recipeId = action.recipeId,
            imageId = action.imageId
        )
    )
    val recipeApi = middleware.api.recipe
    val coroutineContextProvider = middleware.coroutineContextProvider
    val token = selectOAuthTokenThreadSafe(
        coroutineContextProvider.main,
        store.state
    )
    val apiVote = recipeApi.getRecipeImageVote(
        authToken = token,
        recipeId = action.recipeId,
        imageId = action.imageId
    )
    val vote = apiVote.map()
    emit(
        RecipeImageDetailVoteSuccess(
            vote = vote,
            recipeId = action.recipeId,
            imageId = action.imageId
        )
    )
}
