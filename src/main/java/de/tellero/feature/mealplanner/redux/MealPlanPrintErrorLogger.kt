/*
 * Reports a failed meal plan print: the throwable always goes to Crashlytics, and is also written
 * to the shared logger at error priority.
 */
package de.tellero.feature.mealplanner.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<String>.logMealPlanPrintError(throwable: Throwable) {
    Firebase.crashlytics.recordException(throwable)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // Skips building the log entry when error logging is off.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(throwable))
    }
}
