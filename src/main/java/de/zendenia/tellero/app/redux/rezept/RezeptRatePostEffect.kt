/*
 * Sends the user's vote for a recipe on the IO context and reports the result to the store, both
 * as a result action and as a notification. On failure it logs the error and dispatches
 * RezeptRatePostFailure with the throwable, followed by a message specific to HTTP 409 or a
 * generic one.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store
import retrofit2.HttpException

internal class RezeptRatePostEffect(
    private val middleware: RezeptMiddleware,
    private val action: RezeptRatePost,
    private val store: Store<*>
) {
    suspend fun run() {
        // The response is emitted only to trigger collect; its content is never read.
        flow {
            emit(
                (middleware.apiService.klient().recipe().api() as KRecipeApiModule).postRecipeVote(
                    apiToken = middleware.userService.token,
                    accessToken = middleware.apiService.authToken,
                    recipeId = action.recipeId,
                    vote = action.vote
                )
            )
        }.flowOn(middleware.coroutineContextProvider.io)
            .catch { t ->
                logException(t)
                // This is dispatched before the notification for every error kind, including 409.
                store.dispatch(RezeptRatePostFailure(action.recipeId, t))
                // 409: the user has already voted for this recipe
                if ((t as? HttpException)?.code() == 409) {
                    store.dispatch(LocalNotificationShow(R.string.recipe_vote_send_already_voted_message))
                } else {
                    store.dispatch(LocalNotificationShow(R.string.recipe_vote_send_error_message))
                }
            }
            .collect {
                // The success action carries the vote that was sent, not data from the response.
                store.dispatch(RezeptRatePostSuccess(action.recipeId, action.vote))
                store.dispatch(LocalNotificationShow(R.string.recipe_vote_send_success_message))
            }
    }
}
