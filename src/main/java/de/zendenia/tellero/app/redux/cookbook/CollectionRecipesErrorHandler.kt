/*
 * Handles a failed recipe load by recording the error to Crashlytics, logging it at error priority
 * when the logger allows, then dispatching CookbookRecipesLoadFailure to the store.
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

internal fun handleCollectionRecipesError(
    store: TypedStore<AppState, Any>,
    action: CookbookRecipesLoad,
    collector: FlowCollector<CookbookRecipesLoadSuccess>,
    error: Throwable
) {
    // Only an Init action counts as an initial load; a NextPage failure reports false.
    val isInit = action is CookbookRecipesLoad.Init
    Firebase.crashlytics.recordException(error)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        // The log tag is the collector's class name, and the message is null with the error
        // attached.
        logger.log(priority, collector.className(), null.plusError(error))
    }
    // Nothing is emitted to the collector; the failure reaches the store only as this action.
    store.dispatch(
        CookbookRecipesLoadFailure(
            isInit = isInit,
            collectionId = action.collectionId,
            throwable = error
        )
    )
}
