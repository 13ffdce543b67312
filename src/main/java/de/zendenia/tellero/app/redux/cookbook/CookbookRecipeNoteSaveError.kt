/*
 * Handles a failed note save: it shows a danger snackbar, sends the throwable to Crashlytics, and
 * logs it at error priority.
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

internal fun handleCookbookRecipeNoteSaveError(
    store: TypedStore<AppState, Any>,
    collector: FlowCollector<*>,
    e: Throwable
) {
    store.dispatch(
        ShowSnackbar(
            model = CkSnackbarDisplayModel.StringResource(
                id = R.string.cookbook_recipe_note_save_error,
                category = CkSnackbarDisplayModel.Category.Danger
            )
        )
    )
    // Reported to Crashlytics on every call, whatever the logger's level.
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The log call runs only when Error priority is loggable, so no entry is built otherwise.
    if (logger.isLoggable(priority)) {
        // The collector's class name tags the entry, with the throwable attached through
        // plusError.
        logger.log(priority, collector.className(), null.plusError(e))
    }
}
