/*
 * Reports a remote-config error to Crashlytics, then writes it to the shared logger at error
 * priority, tagged with className().
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<*>.onRemoteConfigError(error: Throwable) {
    // Recorded before the loggable check, so Crashlytics gets the error even when error logging is
    // filtered out.
    Firebase.crashlytics.recordException(error)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(error))
    }
}
