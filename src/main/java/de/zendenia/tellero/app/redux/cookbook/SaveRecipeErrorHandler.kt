/*
 * Reports a failed recipe save. It records the throwable in Crashlytics, writes an error-priority
 * log entry if the logger accepts that level, and then dispatches a danger snackbar with the
 * save-failure message.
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

internal fun CookbookMiddleware.handleSaveRecipeError(
    store: TypedStore<AppState, Any>,
    collector: FlowCollector<String>,
    e: Throwable,
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val instance = CkLogger.instance
    // The isLoggable check skips building the log entry when error priority is filtered out.
    if (instance.isLoggable(priority)) {
        // The log tag comes from the collector's class, not from the middleware.
        instance.log(priority, collector.className(), null.plusError(e))
    }
    store.dispatch(
        ShowSnackbar(
            CkSnackbarDisplayModel.StringResource(
                R.string.cookbook_collection_recipe_save_failure,
                CkSnackbarDisplayModel.Category.Danger,
            )
        )
    )
}
