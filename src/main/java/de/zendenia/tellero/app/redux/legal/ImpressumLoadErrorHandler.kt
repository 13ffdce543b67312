/*
 * Handles a failed impressum load. It reports the throwable to Crashlytics and logs it at error
 * priority when the logger allows. It then dispatches ImpressumLoadSuccess with fallback text, so
 * a failure still ends in a success action.
 */
package de.zendenia.tellero.app.redux.legal

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun FlowCollector<String>.impressumLoadErrorHandler(store: TypedStore<AppState, Any>, e: Throwable) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The isLoggable check skips building the error message when error priority is filtered out.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }

    // Wenn Impressum nicht geladen werden kann, dann Alternativlink einfügen
    val alternativeException = "Das Impressum findest du auf https://www.cookingportal.example/impressum.php"
    store.dispatch(ImpressumLoadSuccess(alternativeException))
}
