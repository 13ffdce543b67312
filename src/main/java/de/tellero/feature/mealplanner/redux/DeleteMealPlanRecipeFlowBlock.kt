/*
 * Deletes a recipe entry through the middleware, then emits a success with the selected plan date,
 * the entry and its position.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAppState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanRecipeFlowBlock(
    private val middleware: MealPlannerMiddlewareInternal,
    private val store: TypedStore<CkAppState, Any>,
    private val recipeEntry: MealPlannerRecipeEntry?,
    private val selectedPlanDate: Date,
    private val position: Int?
) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanRecipeDeleteSuccess>
    ) {
        middleware.deleteMealPlanRecipeEntry(
            store, recipeEntry!!
        )
        // The emit runs only if the delete call returned without throwing. A null recipeEntry
        // throws before the delete, but a null position throws here, after the entry is already
        // deleted.
        collector.emit(MealPlanRecipeDeleteSuccess(selectedPlanDate, recipeEntry, position!!))
    }
}
