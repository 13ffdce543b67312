/*
 * Fetches the current user's vote for one recipe, maps the API model to the app's Vote and emits
 * it once. The element type matches RecipeRateGetCollector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.model.vote.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<Vote>.fetchRecipeRate(
    middleware: RecipeMiddleware,
    store: TypedStore<AppState, Any>,
    action: RecipeRateGet,
) {
    // The auth token is selected from the store state, with the main coroutine context passed to
    // the selector. Any API exception propagates to the caller.
    val vote = middleware.api
        .recipe
        .getRecipeVote(
            authToken = selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            recipeId = action.recipeId
        )

    emit(vote.map())
}
