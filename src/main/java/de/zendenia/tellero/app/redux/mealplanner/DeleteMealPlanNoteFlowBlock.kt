/*
 * Deletes a meal-plan day note through the API and emits a success value with the note and the
 * selected plan date. The note must be non-null, since its id is read with a non-null assertion
 * before the request is sent.
 */
package de.zendenia.tellero.app.redux.mealplanner

import android.accounts.NetworkErrorException

import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteFlowBlock(
    private val middleware: MealPlannerMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val note: MealPlannerDayNote?,
    private val selectedPlanDate: Date,
) {
    suspend operator fun FlowCollector<MealPlanNoteDeleteSuccess>.invoke() {
        val response = middleware.api
            .mealPlanner
            .deleteNote(
                authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                noteId = note!!.id
            )

        // An unsuccessful response becomes a NetworkErrorException whose message is the error body
        // text, or null without a body; the throw skips the emit.
        if (!response.isSuccessful) {
            throw NetworkErrorException(response.errorBody()?.use { it.string() })
        }

        emit(
            MealPlanNoteDeleteSuccess(
                mealPlanDate = selectedPlanDate,
                note = note,
            )
        )
    }
}
