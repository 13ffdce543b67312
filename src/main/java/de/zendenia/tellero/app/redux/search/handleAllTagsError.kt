/*
 * Reports a failed tag load: records it in Crashlytics, logs it when Error priority is enabled,
 * then dispatches AllSearchTags.Failure.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal fun FlowCollector<ImmutableList<SearchTagDisplayModel>>.handleAllTagsError(
    throwable: Throwable,
    store: TypedStore<*, CkAction>,
) {
    Firebase.crashlytics.recordException(throwable)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The log entry is built only when Error priority is loggable.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(throwable))
    }
    // This function is not suspend, so it cannot call emit, and the failure goes straight to the
    // store instead.
    store.dispatch(AllSearchTags.Failure(throwable))
}
