/*
 * Handles a failed latest-saved-recipes load the way CookbookUserStateErrorHandler handles a user
 * state failure: a Crashlytics record, an error-level log labelled with the collector's class
 * name, then a CookbookLatestSavedRecipesLoadFailure dispatch carrying the throwable.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class LatestSavedRecipesErrorHandler(
    private val store: TypedStore<AppState, Any>,
) {
    suspend fun handle(collector: FlowCollector<*>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
        // Log the failure only when the logger accepts error-level messages
        val priority = CkLogPriority.Error
        val instance = CkLogger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, collector.className(), null.plusError(throwable))
        }
        // This dispatch does not depend on the log check, so the store gets the failure even when
        // error logging is off.
        store.dispatch(CookbookLatestSavedRecipesLoadFailure(throwable))
    }
}
