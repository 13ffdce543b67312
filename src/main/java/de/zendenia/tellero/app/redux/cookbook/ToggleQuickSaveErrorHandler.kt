/*
 * Handles a failed quick-save toggle for one CookbookToggleQuickSave action. It records the
 * throwable in Crashlytics and logs it at error priority. It then sets the recipe's saved status
 * back to the opposite of the requested value and shows a generic danger snackbar. For example, an
 * action with isSaved true leaves the recipe's status as Success(false). Both follow-up actions go
 * straight to the store, not through the collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ToggleQuickSaveErrorHandler(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookToggleQuickSave
) {
    /**
     * The collector only gives its class name to the log entry; nothing is emitted to it.
     */
    suspend fun handle(collector: FlowCollector<Any>, e: Throwable) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The check avoids building the log message when error-level logging is turned off.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }

        // revert the optimistic quick save status
        store.dispatch(
            QuickSaveStatusSet(
                quickSaveRecipeIdStatus = mapOf(action.recipeId to AsyncResult.Success(!action.isSaved))
            )
        )


        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(
                    id = R.string.error_common_unknown_error,
                    category = CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
    }
}
