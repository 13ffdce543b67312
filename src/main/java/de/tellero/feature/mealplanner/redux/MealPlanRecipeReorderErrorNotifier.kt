/*
 * Handles a failed recipe reorder. It records the exception in Crashlytics and logs it at error
 * priority when the logger allows. It then shows a danger snackbar whose text depends on the
 * exception type, and finally dispatches MealPlanRecipeReorderFailure. It is an extension on the
 * reorder success collector but emits nothing to it.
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
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal fun FlowCollector<MealPlanRecipeReorderSuccess>.notifyMealPlanRecipeReorderError(
    store: TypedStore<CkAppState, CkAction>,
    e: Throwable
) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    // Checking isLoggable first skips building the log payload when error logging is off.
    if (logger.isLoggable(priority)) {
        logger.log(priority, className(), null.plusError(e))
    }

    // Duplicate-recipe and too-many-recipes-per-day exceptions each get their own message. Any
    // other throwable falls back to the generic reorder error text.
    val snackbar = CkSnackbarDisplayModel.StringResource(
        when (e) {
            is MealPlanDuplicateRecipeException -> R.string.mealplanner_recipe_reorder_duplicate_error
            is MealPlanTooManyRecipesPerDayException -> R.string.mealplanner_max_recipes_per_day_error
            else -> R.string.mealplanner_recipe_reorder_error
        },
        CkSnackbarDisplayModel.Category.Danger
    )
    store.dispatch(ShowSnackbar(snackbar))
    store.dispatch(MealPlanRecipeReorderFailure(e))
}
