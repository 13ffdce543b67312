/*
 * Handles a failed terms-of-use load by recording the error in Crashlytics and logging it at Error
 * priority. It then dispatches a success action, not a failure, carrying the agb_fallback string
 * resource.
 */
package de.zendenia.tellero.app.redux.legal

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.model.user.TermsOfUse
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

@Suppress("NOTHING_TO_INLINE")
internal inline fun FlowCollector<TermsOfUse>.handleAgbFallbackError(
    store: TypedStore<*, Any>,
    middleware: LegalMiddleware,
    error: Throwable
) {
    Firebase.crashlytics.recordException(error)

    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The log message is built only when Error priority is loggable.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(error))
    }

    // Only the text is filled in; the date and URL fields are left empty.
    store.dispatch(
        AgbLoadSuccess(
            LegalState.Agb(
                middleware.resourcesService.string(R.string.agb_fallback),
                "", ""
            )
        )
    )
}
