/*
 * Reads the OAuth token from the store and sends the action's vote for its recipe image to the
 * recipe API. It then emits the returned notification into the given collector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.model.vote.mapToApi
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

suspend fun RecipeMiddleware.postRecipeImageVoteFlow(
    store: TypedStore<AppState, Any>,
    action: RecipeImageDetailVotePost,
    flow: FlowCollector<ApiAbstractNotification>,
) {
    val api = this.api.recipe

    val token = selectOAuthTokenThreadSafe(
        coroutineContextProvider.main,
        store.state,
    )

    // If this call throws, the exception leaves the function and nothing is emitted.
    val voteResult = api.voteForRecipeImage(
        token,
        action.recipeId,
        action.imageId,
        action.vote.mapToApi()
    )

    flow.emit(voteResult)
}
