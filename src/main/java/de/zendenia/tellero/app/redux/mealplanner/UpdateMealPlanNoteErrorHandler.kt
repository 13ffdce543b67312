/*
 * Reacts to a failed note save by dispatching a danger snackbar with a fixed message, then
 * MealPlanNoteUpdateFailure carrying the throwable. Unlike the reorder handler, it neither logs
 * nor reports to Crashlytics.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

private class UpdateMealPlanNoteErrorHandler(private val store: TypedStore<AppState, Any>) {

    fun handle(
        e: Throwable
    ) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.mealplanner_note_save_error,
                    CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        store.dispatch(MealPlanNoteUpdateFailure(e))
    }
}
