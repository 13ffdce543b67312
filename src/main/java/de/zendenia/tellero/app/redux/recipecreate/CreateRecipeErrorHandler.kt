/*
 * Handles a failure in the recipe-save flow. It records the throwable with Crashlytics, logs it at
 * error priority under the collector's class name, and then emits Save.Failure carrying the
 * throwable.
 */
package de.zendenia.tellero.app.redux.recipecreate

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle recipe creation errors
 */
private class CreateRecipeErrorHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<CkAction>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // Only the log call depends on loggability. Recording and the Failure emit always happen.
        if (logger.isLoggable(priority)) {
            logger.log(priority, flowCollector.className(), null.plusError(throwable))
        }
        flowCollector.emit(RecipeCreate.Save.Failure(throwable))
    }
}
