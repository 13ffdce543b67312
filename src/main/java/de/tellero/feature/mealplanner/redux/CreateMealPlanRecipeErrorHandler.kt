/*
 * Handles a failed recipe creation. It records the throwable in Crashlytics, logs it at error
 * priority, shows a danger snackbar with the save-error text and then dispatches a failure action
 * carrying the throwable. The collector is used only to name the log source, and nothing is
 * emitted to it.
 */
package de.tellero.feature.mealplanner.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CreateMealPlanRecipeErrorHandler(
    private val store: TypedStore<CkAppState, Any>
) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanRecipeUpdateSuccess>,
        e: Throwable
    ) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The log entry is built only when error priority is loggable. It has a null message plus
        // the error's details and uses the collector's class name as its source.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.mealplanner_recipe_save_error,
                    category = CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        store.dispatch(MealPlanRecipeUpdateFailure(e))
    }
}
