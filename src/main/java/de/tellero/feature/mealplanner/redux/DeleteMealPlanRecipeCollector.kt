/*
 * Forwards each successful meal plan recipe deletion it receives from a flow straight to the store
 * as a dispatched action.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class DeleteMealPlanRecipeCollector(
    private val store: TypedStore<CkAppState, Any>,
) : FlowCollector<MealPlanRecipeDeleteSuccess> {

    override suspend fun emit(value: MealPlanRecipeDeleteSuccess) {
        store.dispatch(value)
    }
}
