/*
 * Handles a failure of the recipe-creation flow: it records the throwable with Crashlytics, logs
 * it at error priority, then dispatches a danger snackbar with the recipe-save error text,
 * followed by a failure action carrying the throwable. It is an extension invoke on the success
 * collector, matching the shape of a Flow catch handler, but it never emits into that collector.
 */
package de.zendenia.tellero.app.redux.mealplanner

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

internal class CreateMealPlanRecipeErrorHandler(
    private val store: TypedStore<AppState, Any>,
) {
    suspend operator fun FlowCollector<MealPlanRecipeUpdateSuccess>.invoke(e: Throwable) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The log entry is built and written only when error priority is enabled on the shared
        // logger.
        if (logger.isLoggable(priority)) {
            logger.log(priority, this.className(), null.plusError(e))
        }

        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(R.string.mealplanner_recipe_save_error, CkSnackbarDisplayModel.Category.Danger)
            )
        )

        store.dispatch(
            MealPlanRecipeUpdateFailure(
                throwable = e,
            )
        )
    }
}
