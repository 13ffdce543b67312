/*
 * Posts a new comment on the action's recipe using the user's OAuth token. It then emits the API
 * response into the collector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.recipe.comment.ApiRecipeCommentPost
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

suspend fun RecipeMiddleware.recipeCommentSaveFlow(
    store: TypedStore<AppState, Any>,
    action: RecipeCommentSave,
    flow: FlowCollector<Any?>
) {
    val api = this.api.recipe

    val token = selectOAuthTokenThreadSafe(
        coroutineContextProvider.main,
        store.state,
    )

    // The first constructor argument is always 0, and the text comes from the action.
    val body = ApiRecipeCommentPost(0, action.comment)

    flow.emit(api.postComment(token, action.recipeId, body))
}
