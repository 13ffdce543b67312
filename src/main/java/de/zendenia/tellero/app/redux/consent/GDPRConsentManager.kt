package de.zendenia.tellero.app.redux.consent

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.common.Dispatcher

/**
 * Turns consent callbacks into store actions through the given dispatcher.
 */
class GDPRConsentManager(private val dispatcher: Dispatcher) {

    /**
     * Always recorded in Crashlytics; the local log entry is written only when Error priority is
     * loggable.
     */
    fun consentError(error: Throwable) {
        Firebase.crashlytics.recordException(error)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), null.plusError(error))
        }
    }

    fun consentUiReady() {
        dispatcher.dispatch(GDPROnConsentUIReady())
    }

    fun consentUiFinished() {
        dispatcher.dispatch(GDPROnConsentUIFinished())
    }

    /**
     * Dispatches the consent update, not the tracking action, so no analytics event is sent here.
     */
    fun consentReady(consent: SPConsents) {
        dispatcher.dispatch(GDPRConsentUpdate(consent))
    }
}
