/*
 * Forwards each reorder success value it receives straight into the store as an action, without
 * transforming or filtering it.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class ReorderMealPlanRecipeSuccessCollector(private val store: TypedStore<AppState, Any>) :
    FlowCollector<MealPlanRecipeReorderSuccess> {
    override suspend fun emit(success: MealPlanRecipeReorderSuccess) {
        store.dispatch(success)
    }
}
