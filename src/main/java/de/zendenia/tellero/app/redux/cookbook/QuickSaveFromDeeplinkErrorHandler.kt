/*
 * Handles a failed quick save started from a deeplink. It records the exception in Crashlytics,
 * logs it at error priority when that priority is loggable, and shows a danger snackbar with the
 * generic unknown-error text.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class QuickSaveFromDeeplinkErrorHandler(private val store: TypedStore<AppState, Any>) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        e: Throwable
    ) {
        // Recording comes first, so the exception reaches Crashlytics even when error logging is
        // off.
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }

        // No specific message, retry or refresh is dispatched, so the user sees only the generic
        // error.
        store.dispatch(
            ShowSnackbar(CkSnackbarDisplayModel.StringResource(
                R.string.error_common_unknown_error,
                CkSnackbarDisplayModel.Category.Danger
            ))
        )
    }
}
