/*
 * Deletes a meal-plan day note through the API. When the HTTP response succeeds, it emits a
 * success holding the selected plan date and the deleted note. A null note throws before the
 * request is sent.
 */
package de.tellero.feature.mealplanner.redux

import android.accounts.NetworkErrorException

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.foundation.redux.CkAppState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteFlowBlock(
    private val middleware: MealPlannerMiddlewareInternal,
    private val store: TypedStore<CkAppState, Any>,
    private val note: MealPlannerDayNote?,
    private val selectedPlanDate: Date
) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanNoteDeleteSuccess>
    ) {
        val response = middleware.api.mealPlanner.deleteNote(
            middleware.selector.oAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main, store.state
            ), note!!.id
        )

        if (response.isSuccessful) {
            collector.emit(
                MealPlanNoteDeleteSuccess(selectedPlanDate, note)
            )
        } else {
            // Any response that is not successful becomes a NetworkErrorException. Its message is
            // the error body text, or null if there is no body, and use closes the body after
            // reading it.
            throw NetworkErrorException(response.errorBody()?.use { it.string() })
        }
    }
}
