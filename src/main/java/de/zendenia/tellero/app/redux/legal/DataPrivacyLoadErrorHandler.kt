/*
 * Handles a failed privacy load from the API by recording it in Crashlytics and logging it at
 * Error priority when loggable.
 */
package de.zendenia.tellero.app.redux.legal

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

@Suppress("NOTHING_TO_INLINE")
internal inline fun FlowCollector<*>.handleDataPrivacyLoadError(
    store: TypedStore<*, Any>,
    error: Throwable
) {
    Firebase.crashlytics.recordException(error)

    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(error))
    }

    // Unlike the fallback handlers, this dispatches a failure carrying the original error.
    store.dispatch(DataPrivacyLoadFailure(error))
}
