/*
 * Turns each note the flow emits into a MealPlanNoteUpdateSuccess action. It pairs the note with
 * selectedPlanDate, which is fixed when the collector is constructed.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.redux.app.AppState
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class UpdateMealPlanNoteSuccessCollector(
    private val store: TypedStore<AppState, Any>,
    private val selectedPlanDate: Date
) : FlowCollector<MealPlannerDayNote> {
    override suspend fun emit(note: MealPlannerDayNote) {
        store.dispatch(MealPlanNoteUpdateSuccess(selectedPlanDate, note))
    }
}
