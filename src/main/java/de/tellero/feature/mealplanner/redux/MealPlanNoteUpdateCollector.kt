/*
 * Turns each note it receives into a MealPlanNoteUpdateSuccess action for the plan date fixed at
 * construction.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class MealPlanNoteUpdateCollector(
    private val store: TypedStore<CkAppState, CkAction>,
    private val selectedPlanDate: Date
) : FlowCollector<MealPlannerDayNote> {

    /**
     * The date comes from the constructor and not from the note, so every emission is filed under
     * the same day.
     */
    override suspend fun emit(value: MealPlannerDayNote) {
        store.dispatch(MealPlanNoteUpdateSuccess(selectedPlanDate, value))
    }
}
