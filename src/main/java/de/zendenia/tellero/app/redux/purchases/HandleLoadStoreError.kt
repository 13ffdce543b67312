/*
 * Reports a failure while loading purchases. It records the throwable to Crashlytics, logs it at
 * error priority under the collector's class name, and dispatches a PurchasesLoadFailure action
 * only when the throwable is a PurchasesException.
 */
package de.zendenia.tellero.app.redux.purchases

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.revenuecat.purchases.PurchasesException

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal fun handleLoadStoreError(collector: FlowCollector<*>, e: Throwable, store: TypedStore<AppState, Any>) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The logging step is skipped when error priority is filtered out, but the Crashlytics record
    // above still happens.
    if (logger.isLoggable(priority)) {
        logger.log(priority, collector.className(), null.plusError(e))
    }

    // Any other throwable is recorded and logged, and the store gets no failure action for it.
    if (e is PurchasesException) {
        store.dispatch(
            PurchasesLoadFailure(PurchasesThrowable(e.error)),
        )
    }
}
