/*
 * Handles a failed note deletion by dispatching two actions in order: first a danger snackbar with
 * the note-delete error text, then a failure action carrying the throwable. Nothing is logged or
 * emitted to the collector, so the flow ends without a success value.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteErrorHandler(private val store: TypedStore<CkAppState, Any>) {

    suspend operator fun invoke(
        collector: FlowCollector<MealPlanNoteDeleteSuccess>,
        e: Throwable
    ) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.mealplanner_note_delete_error,
                    category = CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        store.dispatch(MealPlanNoteDeleteFailure(e))
    }
}
