/*
 * Fetches a page of a recipe's comments and reports the outcome to the store. The store state
 * supplies the number of allowed comments already held and whether cached responses may be used.
 * The API call runs on the IO context, and either a success or a failure action is dispatched,
 * each echoing the request's recipe id, sorting and filter.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.comment.map
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore

data class RecipeCommentsLoad(val recipeId: String, val sorting: CommentSorting, val filter: CommentFiltering) : CkAction

suspend fun RecipeMiddleware.loadRecipeComments(store: TypedStore<AppState, Any>, action: RecipeCommentsLoad)
{
    val allowedComments = store.state.selectAllowedCommentsByRecipeId(action.recipeId)
    // A recipe with no cache flag yet defaults to using the cache.
    val useCache = store.state.selectCommentsUseCacheByRecipeId(action.recipeId) ?: true

    flow {
        // Passes a count of 30, the size of the already-held allowed comments, and the filter and
        // sorting integer codes.
        val recipeComments = api.recipe.getRecipeComments(
            action.recipeId,
            30,
            allowedComments.size(),
            null,
            action.filter.value,
            action.sorting.value,
            null,
            // A timestamp bypasses cached responses when the cache must not be used.
            if (useCache) null else System.currentTimeMillis()
        )

        // Emits the response count paired with the results converted by map().
        emit(recipeComments.count to recipeComments.results.map { it.map() })
    }
        .flowOn(coroutineContextProvider.io)
        .catch {
            // Errors from the request or the mapping are recorded in Crashlytics. They are logged
            // only when error logging is enabled, then turned into a failure action.
            Firebase.crashlytics.recordException(it)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error))
            {
                logger.log(CkLogPriority.Error, className(), null.plusError(it))
            }
            store.dispatch(
                RecipeCommentsLoadFailure(
                    action.recipeId,
                    action.sorting,
                    action.filter,
                    it
                )
            )
        }
        .collect {
            // The success action adds the count and the converted comments to the echoed request
            // parameters.
            store.dispatch(
                RecipeCommentsLoadSuccess(
                    action.recipeId,
                    action.sorting,
                    action.filter,
                    it.first,
                    it.second
                )
            )
        }
}
