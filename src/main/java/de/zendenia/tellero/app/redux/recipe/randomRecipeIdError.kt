/*
 * Handles a failure while fetching a random recipe id. It records the throwable in Crashlytics,
 * logs it at error priority under the collector's class name, and dispatches a failure action.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

fun RecipeMiddleware.randomRecipeIdError(
    store: TypedStore<AppState, Any>,
    flow: FlowCollector<RecipeBase?>,
    e: Throwable
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The log entry is only built when the logger accepts error priority.
    if (logger.isLoggable(priority)) {
        logger.log(priority, flow.className(), null.plusError(e))
    }
    // Only the localized message is kept, so the stack trace and original type are dropped.
    store.dispatch(RandomRecipeIdFailure(Exception(e.localizedMessage)))
}
