/*
 * Fetches the current user's vote for a recipe on the IO context, sending both the user token and
 * the API auth token. A response dispatches a rated success, and any error is logged, then turned
 * into either a not-rated success or a failure.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.error.logException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store
import retrofit2.HttpException

internal suspend fun RezeptMiddleware.rezeptRateGet(store: Store<*>, action: RezeptRateGet) {
    flow {
        emit(
            apiService.klient().recipe().api().getRecipeVote(
                userService.token,
                apiService.authToken,
                action.recipeId
            )
        )
    }
        .flowOn(coroutineContextProvider.io)
        .catch {
            // Every error is logged before it is classified, including the expected 404.
            logException(it)
            // A 404 means the user has not rated this recipe yet
            if (it is HttpException && it.code() == 404) {
                store.dispatch(RezeptRateGetSuccess.notRatedByUser(action.recipeId))
            } else {
                // Any other error, HTTP or not, dispatches a failure that carries the raw cause.
                store.dispatch(RezeptRateGetFailure(action.recipeId, it))
            }
        }
        .collect {
            store.dispatch(RezeptRateGetSuccess.ratedByUser(action.recipeId, it))
        }
}
