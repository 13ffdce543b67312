/*
 * Forwards each MealPlanRecipeUpdateSuccess emitted to it straight to the store as a dispatched
 * action, without changing it.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CreateMealPlanRecipeSuccessCollector(private val store: TypedStore<CkAppState, Any>) :
    FlowCollector<MealPlanRecipeUpdateSuccess> {

    override suspend fun emit(value: MealPlanRecipeUpdateSuccess) {
        store.dispatch(value)
    }
}
