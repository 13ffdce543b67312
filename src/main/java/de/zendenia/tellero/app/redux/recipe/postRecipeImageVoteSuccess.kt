/*
 * Dispatches a vote success action built from the post action's own vote, recipe id and image id,
 * not from the server's notification.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteSuccess

import org.obratra.TypedStore

fun RecipeMiddleware.postRecipeImageVoteSuccess(
    store: TypedStore<AppState, Any>,
    action: RecipeImageDetailVotePost,
    notification: ApiAbstractNotification,
) {
    store.dispatch(RecipeImageDetailVoteSuccess(action.vote, action.recipeId, action.imageId))
}
