/*
 * Forwards each MealPlanNoteDeleteSuccess emitted to it straight to the store as a dispatched
 * action, without changing it.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteSuccessCollector(private val store: TypedStore<CkAppState, Any>) :
    FlowCollector<MealPlanNoteDeleteSuccess> {

    override suspend fun emit(value: MealPlanNoteDeleteSuccess) {
        store.dispatch(value)
    }
}
