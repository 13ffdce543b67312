/*
 * Forwards each successful note-deletion result emitted into this collector straight to the store
 * by dispatching it as an action.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<MealPlanNoteDeleteSuccess> {
    override suspend fun emit(success: MealPlanNoteDeleteSuccess) {
        store.dispatch(success)
    }
}
