/*
 * Sends a day note to the meal planner API from inside a flow and hands the mapped server response
 * to the collector. Both branches first get an OAuth token from the current store state on the
 * main coroutine context. If the API call throws, the error leaves this function and nothing is
 * emitted.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.map
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

// Edits an existing note or creates a new one, then emits the mapped result.
internal suspend fun FlowCollector<MealPlannerDayNote>.saveMealPlanNote(
    mealPlannerMiddlewareInternal: MealPlannerMiddlewareInternal,
    updatedNote: MealPlannerDayNote,
    store: TypedStore<CkAppState, CkAction>,
    noteRequest: ApiMealPlannerDayNoteRequest
) {
    // isNewNote picks the endpoint. Only the edit branch sends updatedNote.id; the create branch
    // sends just the request.
    val note = if (!updatedNote.isNewNote) {
        mealPlannerMiddlewareInternal.api.mealPlanner.editNote(
            mealPlannerMiddlewareInternal.selector.oAuthTokenThreadSafe(
                mealPlannerMiddlewareInternal.coroutineContextProvider.main,
                store.state
            ),
            updatedNote.id,
            noteRequest
        ).map()
    } else {
        mealPlannerMiddlewareInternal.api.mealPlanner.createNote(
            mealPlannerMiddlewareInternal.selector.oAuthTokenThreadSafe(
                mealPlannerMiddlewareInternal.coroutineContextProvider.main,
                store.state
            ),
            noteRequest
        ).map()
    }
    // Emits once per call. The collector gets the note mapped from the API response, not
    // updatedNote.
    emit(note)
}
