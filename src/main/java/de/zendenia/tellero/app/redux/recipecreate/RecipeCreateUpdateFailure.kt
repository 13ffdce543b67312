/*
 * Reports a failed recipe update to Crashlytics, logs it at error priority if that priority is
 * enabled, then emits a Save failure action to the collector.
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

internal suspend fun FlowCollector<CkAction>.emitUpdateFailure(e: Throwable) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // Checking isLoggable first means the log payload is only built when error priority is not
    // filtered out.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
    emit(RecipeCreate.Save.Failure(e))
}
