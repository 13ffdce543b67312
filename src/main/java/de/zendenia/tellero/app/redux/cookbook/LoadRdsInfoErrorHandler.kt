/*
 * Handles a failed cookbook-info load for one recipe. It records the exception in Crashlytics and
 * writes an error-priority log entry when that priority is loggable. It then picks one of two
 * outcomes: an HTTP 404 is treated as a normal result, with the flag false and no value, and any
 * other error is dispatched as RecipeCookbookInfoFailure.
 */
package de.zendenia.tellero.app.redux.cookbook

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

internal class LoadRdsInfoErrorHandler(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCookbookInfoLoad
) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            // The entry is tagged with collector.className(), so it names the collector rather
            // than this handler.
            logger.log(priority, collector.className(), null.plusError(e))
        }

        // A missing entry (404) means the recipe is not saved in the cookbook
        if (e is HttpException && e.code() == 404) {
            middleware.setRecipeCookbookInfo(
                store,
                action.recipeId,
                false,
                null
            )
        } else {
            store.dispatch(RecipeCookbookInfoFailure(action.recipeId, e))
        }
    }
}
