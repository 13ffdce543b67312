/*
 * Handles a failed recipe-entry deletion by first dispatching a danger snackbar with the
 * recipe-delete error text and then a failure action carrying the throwable. Nothing is logged or
 * emitted, so a caught error leaves the collector without a success value.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanRecipeErrorHandler(private val store: TypedStore<CkAppState, Any>) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanRecipeDeleteSuccess>,
        e: Throwable
    ) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.mealplanner_recipe_delete_error,
                    category = CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        store.dispatch(MealPlanRecipeDeleteFailure(e))
    }
}
