/*
 * Reports a recipe save failure: it records the throwable in Crashlytics, logs it at error
 * priority, then emits a failure action to the collector.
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

internal suspend inline fun emitCreateFailure(
    collector: FlowCollector<CkAction>,
    e: Throwable,
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The log call is skipped when the logger filters out error priority, but the failure action
    // is still emitted.
    if (logger.isLoggable(priority)) {
        logger.log(priority, collector.className(), null.plusError(e))
    }
    collector.emit(RecipeCreate.Save.Failure(e))
}
