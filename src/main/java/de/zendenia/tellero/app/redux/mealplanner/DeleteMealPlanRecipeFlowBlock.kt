/*
 * Deletes a recipe entry through the middleware's deleteMealPlanRecipeEntry, then emits a success
 * value with the entry, the selected plan date and the entry's position.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.redux.app.AppState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanRecipeFlowBlock(
    private val middleware: MealPlannerMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val recipeEntry: MealPlannerRecipeEntry?,
    private val selectedPlanDate: Date,
    private val position: Int?,
) {
    suspend operator fun FlowCollector<MealPlanRecipeDeleteSuccess>.invoke() {
        // Both values are asserted non-null: a null entry throws before the deletion, while a null
        // position throws only after the deletion has already run.
        middleware.deleteMealPlanRecipeEntry(store, recipeEntry!!)
        emit(
            MealPlanRecipeDeleteSuccess(
                mealPlanDate = selectedPlanDate,
                recipeEntry = recipeEntry,
                position = position!!,
            )
        )
    }
}
