/*
 * Handles a failed recipe-vote fetch. It reports the throwable to Crashlytics and the Error log,
 * then dispatches either a "not rated" success or a failure action for the action's recipe. A 404
 * therefore counts as a normal outcome rather than an error.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore
import retrofit2.HttpException
import java.net.HttpURLConnection

internal fun FlowCollector<*>.handleRecipeRateGetError(
    throwable: Throwable,
    store: TypedStore<AppState, Any>,
    action: RecipeRateGet,
) {
    Firebase.crashlytics.recordException(throwable)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        // The message is null, so the log line carries only the throwable's details.
        logger.log(priority, this.className(), (null as String?).plusError(throwable))
    }

    // For example, HttpException 404 leads to notRatedByUser, while a 500 or a non-HTTP
    // IOException leads to RecipeRateGetFailure.
    if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
        store.dispatch(
            RecipeRateGetSuccess.notRatedByUser(
                recipeId = action.recipeId
            )
        )
    } else {
        store.dispatch(
            RecipeRateGetFailure(
                recipeId = action.recipeId,
                throwable = throwable
            )
        )
    }
}
