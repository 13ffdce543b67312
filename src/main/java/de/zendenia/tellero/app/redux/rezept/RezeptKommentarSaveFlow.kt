/*
 * Posts a comment for a recipe and reports the result to the Redux store. `run` builds a one-shot
 * flow that does the request on the middleware's IO context. A failure is logged and turned into a
 * failure action plus a long error notice. On success, a success notice is shown and the saved
 * comment is dispatched when the response carries it.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.model.notification.message.CommentSaved
import de.tellero.api.model.recipe.RecipeCommentPost
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationDuration
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store

class RezeptKommentarSaveFlow(
    private val middleware: RezeptMiddleware,
    private val action: RezeptKommentarSave,
    private val store: Store<*>
) {
    suspend fun run() {
        // `flowOn` moves only the emitting request onto the IO context. The `catch` below sees
        // only upstream errors, so an exception thrown inside `collect` is not handled here.
        flow { emit(middleware.apiService.klient().recipe().api().postComment(middleware.userService.token, middleware.apiService.getAuthToken(), action.recipeId, RecipeCommentPost(0, action.comment))) }.flowOn(middleware.coroutineContextProvider.io)
            .catch { e ->
                logException(e)
                // The failure action carries the recipe id so reducers can tell which recipe's
                // save failed.
                store.dispatch(RezeptKommentarSaveFailure(action.recipeId, e))
                store.dispatch(LocalNotificationShow(R.string.recipe_comment_send_error_message, LocalNotificationDuration.LONG))
            }
            .collect { notification ->
                store.dispatch(LocalNotificationShow(R.string.recipe_comment_send_success_message))

                // The success notice above is dispatched for every response, but a success action
                // follows only when a `CommentSaved` message is present.
                if (notification.hasMessage(CommentSaved::class.java)) {
                    val commentSaved = notification.notification.getMessage(CommentSaved::class.java) as CommentSaved
                    commentSaved.comment.let { comment ->
                        if (comment.owner == null) {
                            // A saved comment with no owner gets the current user from the user
                            // service, so the dispatched comment always has an owner set.
                            comment.owner = middleware.userService.user().get()
                        }
                    }
                    store.dispatch(RezeptKommentarSaveSuccess(action.recipeId, commentSaved.comment))
                }
            }
    }
}
