/*
 * Handles a failed quick-save containment check. It records the throwable to Crashlytics, logs it
 * at error priority, and dispatches a danger snackbar with the generic unknown-error text. The
 * body never calls emit, so the flow's collector receives no response for this failure.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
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

internal suspend fun FlowCollector<CookbookCheckContainmentResponse>.handleQuickSaveError(e: Throwable, store: TypedStore<AppState, Any>) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The isLoggable check skips building the log message when error priority is filtered out.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
    // The user-facing message goes to the store as a dispatched action rather than through the
    // flow, which carries only containment responses.
    store.dispatch(ShowSnackbar(model = CkSnackbarDisplayModel.StringResource(
        R.string.error_common_unknown_error,
        category = CkSnackbarDisplayModel.Category.Danger
    )))
}
