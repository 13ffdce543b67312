/*
 * Handles a failed recipe reorder. It reports the throwable to Crashlytics and logs it under the
 * collector's class name. It then tells the user through a danger snackbar and records the failure
 * in the store.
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

private class ReorderMealPlanRecipeErrorHandler(private val store: TypedStore<AppState, Any>) {

    fun handle(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        Firebase.crashlytics.recordException(e)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // Logging depends on whether the logger accepts Error priority, while the Crashlytics
        // report above happens regardless.
        if (logger.isLoggable(priority)) {
            logger.log(priority, collector.className(), null.plusError(e))
        }
        // Two known exceptions get their own message texts. Any other throwable, for example an
        // IllegalStateException, falls to the generic reorder error text.
        val message = when (e) {
            is MealPlanDuplicateRecipeException -> CkSnackbarDisplayModel.StringResource(
                R.string.mealplanner_recipe_reorder_duplicate_error,
                CkSnackbarDisplayModel.Category.Danger
            )
            is MealPlanTooManyRecipesPerDayException -> CkSnackbarDisplayModel.StringResource(
                R.string.mealplanner_max_recipes_per_day_error,
                CkSnackbarDisplayModel.Category.Danger
            )
            else -> CkSnackbarDisplayModel.StringResource(
                R.string.mealplanner_recipe_reorder_error,
                CkSnackbarDisplayModel.Category.Danger
            )
        }
        // The snackbar is dispatched first, then MealPlanRecipeReorderFailure with the same
        // throwable.
        store.dispatch(ShowSnackbar(message))
        store.dispatch(MealPlanRecipeReorderFailure(e))
    }
}
