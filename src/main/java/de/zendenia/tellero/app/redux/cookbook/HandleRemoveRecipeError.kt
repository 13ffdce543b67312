/*
 * Handles a failed recipe removal. It reports the throwable to Crashlytics, logs it at error
 * priority, and shows a danger snackbar with the removal-failure text. When the removal came from
 * quick save, it also dispatches QuickSaveStatusSet with a successful true status for the recipe
 * id. Nothing is emitted to the revert-object collector.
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

internal suspend fun FlowCollector<CookbookState.RevertActionObject>.handleRemoveRecipeError(e: Throwable, store: TypedStore<AppState, Any>, action: CookbookRecipeRemove) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }
    store.dispatch(ShowSnackbar(model = CkSnackbarDisplayModel.StringResource(
        R.string.cookbook_recipe_remove_failure,
        category = CkSnackbarDisplayModel.Category.Danger
    )))
    // Example: a failed quick-save removal of recipe 42 dispatches the status map {42:
    // Success(true)}. Removals from any other path leave the quick-save status untouched.
    if (action.isFromQuickSave) {
        store.dispatch(QuickSaveStatusSet(mapOf(action.recipeId to AsyncResult.Success(true))))
    }
}
