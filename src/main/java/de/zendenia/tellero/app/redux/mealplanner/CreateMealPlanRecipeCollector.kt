/*
 * Forwards each successful recipe-creation result emitted into this collector straight to the
 * store by dispatching it as an action.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CreateMealPlanRecipeCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<MealPlanRecipeUpdateSuccess> {
    override suspend fun emit(value: MealPlanRecipeUpdateSuccess) {
        store.dispatch(value)
    }
}
