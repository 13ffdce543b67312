/*
 * Handles a failed toggle by recording the exception in Crashlytics and logging it at error
 * priority when the logger allows. It then dispatches two actions directly to the store. The first
 * sets the recipe's quick-save status to the opposite of the requested value. The second shows a
 * generic danger snackbar.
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
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

/**
 * Handles failures from quick save/remove operations.
 * Records and logs the error, reverts the quick save status to the opposite state and shows error message.
 */
internal fun FlowCollector<CkAction>.emitToggleQuickSaveFailure(
    e: Throwable,
    action: CookbookToggleQuickSave,
    store: TypedStore<AppState, CkAction>
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // The check skips building the log entry when error priority is filtered out.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
    // Dispatching instead of emitting lets this function stay non-suspending; for example, a
    // failed save with isSaved true stores Success(false) for that recipe id.
    store.dispatch(
        QuickSaveStatusSet(
            quickSaveRecipeIdStatus = mapOf(
                action.recipeBase.id to AsyncResult.Success(result = !action.isSaved)
            )
        )
    )
    store.dispatch(
        ShowSnackbar(
            model = CkSnackbarDisplayModel.StringResource(
                id = R.string.error_common_unknown_error,
                category = CkSnackbarDisplayModel.Category.Danger,
            )
        )
    )
}
