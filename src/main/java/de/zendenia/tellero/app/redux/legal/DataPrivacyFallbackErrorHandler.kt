/*
 * Handles a failed fallback privacy load by recording the error and logging it at Error priority.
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
internal inline fun FlowCollector<String>.handleDataPrivacyFallbackError(
    store: TypedStore<*, Any>,
    error: Throwable
) {
    Firebase.crashlytics.recordException(error)

    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(error))
    }

    // Dispatches a success action holding a fixed German sentence that points to an online privacy
    // page, so the screen still shows text.
    store.dispatch(
        DataPrivacyLoadSuccess(
            "Die Datenschutzbestimmungen findest du auf https://www.recipes.example/magazin/datenschutz.html"
        )
    )
}
