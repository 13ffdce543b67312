/*
 * Saves one meal plan day note through the meal planner API and emits the mapped result to the
 * given collector. New notes go to createNote. Existing notes go to editNote with their id. Both
 * calls send the same request.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class UpdateMealPlanNoteFlow(
    private val updatedNote: MealPlannerDayNote,
    private val middleware: MealPlannerMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val noteRequest: ApiMealPlannerDayNoteRequest
) {

    suspend fun emitNote(collector: FlowCollector<MealPlannerDayNote>) {
        // isNewNote chooses between create and edit, and both branches map the API response to a
        // MealPlannerDayNote.
        val note = if (updatedNote.isNewNote()) {
            middleware.api.mealPlanner.createNote(
                selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                noteRequest
            ).map()
        } else {
            middleware.api.mealPlanner.editNote(
                selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                updatedNote.id,
                noteRequest
            ).map()
        }
        // Emission happens only after the API call returns, so an exception from the call skips it
        // and propagates to the caller.
        collector.emit(note)
    }
}
