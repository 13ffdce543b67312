/*
 * Handles a failure of the recipe-deletion flow by dispatching a danger snackbar with the
 * recipe-delete error text, then a failure action carrying the throwable. It neither logs nor
 * records the exception, and it emits nothing into the collector.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanRecipeErrorHandler(
    private val store: TypedStore<AppState, Any>,
) {
    suspend operator fun FlowCollector<MealPlanRecipeDeleteSuccess>.invoke(e: Throwable) {
        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(R.string.mealplanner_recipe_delete_error, CkSnackbarDisplayModel.Category.Danger)
            )
        )

        store.dispatch(
            MealPlanRecipeDeleteFailure(
                throwable = e,
            )
        )
    }
}
