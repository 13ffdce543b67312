/*
 * Failure action for collection loading, plus a Handler that is called with the error inside a
 * flow of ApiCookbookCollectionsResponse. The handler records the exception with Crashlytics, logs
 * it at Error priority only when the logger accepts that priority, and then passes it on to the
 * onFailure callback.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector

data class CookbookCollectionsLoadFailure(
    val throwable: Throwable
) : CkAction {
    internal class Handler(
        private val onFailure: (Throwable) -> Unit
    ) {
        /**
         * The FlowCollector context receiver only supplies the log tag through className();
         * nothing is emitted into the flow here.
         */
        context(FlowCollector<ApiCookbookCollectionsResponse>)
        suspend operator fun invoke(e: Throwable) {
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, this@FlowCollector.className(), null.plusError(e))
            }
            onFailure(e)
        }
    }
}
