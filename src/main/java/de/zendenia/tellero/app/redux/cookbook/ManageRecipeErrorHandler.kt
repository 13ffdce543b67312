/*
 * Handles a failed recipe manage request. It records the exception in Crashlytics, writes an
 * error-priority log entry tagged with collector.className() only when that priority is loggable,
 * and then dispatches a danger snackbar with the manage-failure text. Unlike the success path, it
 * dispatches no refresh or tracking action.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.model.notification.ApiAbstractNotification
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

internal class ManageRecipeErrorHandler(private val store: TypedStore<AppState, Any>) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiAbstractNotification>,
        e: Throwable
    ) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The loggable check means the error message is built only when error logging is enabled.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }

        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_manage_recipe_failure,
                    CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
    }
}
