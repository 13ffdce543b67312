/*
 * Reports a failed collections load the same way the recipe error handler does, but ends by
 * passing the error to a callback instead of dispatching to the store.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import kotlinx.coroutines.flow.FlowCollector

internal fun handleCookbookCollectionsError(
    collector: FlowCollector<ApiCookbookCollectionsResponse>,
    error: Throwable,
    onFailure: (Throwable) -> Unit
) {
    Firebase.crashlytics.recordException(error)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        // The log tag is the collector's class name, and the message is null with the error
        // attached.
        logger.log(priority, collector.className(), null.plusError(error))
    }
    // The callback runs last, after the error has been recorded and logged.
    onFailure(error)
}
