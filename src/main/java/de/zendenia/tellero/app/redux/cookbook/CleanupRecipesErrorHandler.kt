/*
 * Handles a failed recipe cleanup by sending the throwable to Crashlytics, then to the error log
 * when that priority is enabled, and then into two store actions. The user first sees a generic
 * unknown-error warning snackbar. After that, CookbookCleanup.Failure carries the same throwable
 * into the store.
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

internal class CleanupRecipesErrorHandler(
    private val store: TypedStore<AppState, Any>,
) {

    operator fun invoke(
        collector: FlowCollector<Set<String>>,
        e: Throwable
    ) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            // The log tag is the collector's class name, and the message is built from no text
            // plus the throwable.
            logger.log(priority, collector.className(), null.plusError(e))
        }

        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(
                    R.string.error_common_unknown_error,
                    CkSnackbarDisplayModel.Category.Warning,
                ),
            ),
        )
        store.dispatch(CookbookCleanup.Failure(e))
    }

}
