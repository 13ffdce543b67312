/*
 * Reports a meal-plan print failure to Crashlytics. When error priority is loggable, it also
 * writes the throwable through the shared CkLogger under className(). The receiver works with a
 * collector of any type.
 */
package de.zendenia.tellero.app.redux.mealplanner

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.logMealPlanPrintError(e: Throwable) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
}
