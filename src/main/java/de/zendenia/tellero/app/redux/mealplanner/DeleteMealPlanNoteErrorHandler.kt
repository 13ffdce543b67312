/*
 * Handles a failure of the note-deletion flow by dispatching a danger snackbar with the
 * note-delete error text, then a failure action carrying the throwable. Unlike the recipe-creation
 * handler, it neither records nor logs the exception, and it emits nothing into the collector.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class DeleteMealPlanNoteErrorHandler(
    private val store: TypedStore<AppState, Any>,
) {
    suspend operator fun FlowCollector<MealPlanNoteDeleteSuccess>.invoke(e: Throwable) {
        store.dispatch(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(R.string.mealplanner_note_delete_error, CkSnackbarDisplayModel.Category.Danger)
            )
        )

        store.dispatch(
            MealPlanNoteDeleteFailure(
                throwable = e,
            )
        )
    }
}
