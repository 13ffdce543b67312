/*
 * Posts the user's vote for one recipe and emits the API notification returned by the call. The
 * element type matches RecipeRatePostCollector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.model.vote.mapToApi
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<ApiAbstractNotification>.postRecipeRate(
    middleware: RecipeMiddleware,
    store: TypedStore<AppState, Any>,
    action: RecipeRatePost,
) {
    // The app vote is converted to its API form before sending. The auth token is read from the
    // store state, and API exceptions are not caught here.
    val notification = middleware.api
        .recipe
        .postRecipeVote(
            authToken = selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            recipeId = action.recipeId,
            vote = action.vote.mapToApi()
        )

    emit(notification)
}
