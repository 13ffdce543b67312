/*
 * Reports a failed note save by showing a danger snackbar with a fixed message, then dispatching
 * MealPlanNoteUpdateFailure with the error.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState

import org.obratra.TypedStore

internal fun notifyMealPlanNoteSaveError(e: Throwable, store: TypedStore<CkAppState, CkAction>) {
    val snackbar = CkSnackbarDisplayModel.StringResource(
        R.string.mealplanner_note_save_error,
        CkSnackbarDisplayModel.Category.Danger
    )
    // The snackbar text does not depend on the error; only the failure action dispatched next
    // carries the throwable.
    store.dispatch(ShowSnackbar(snackbar))
    store.dispatch(MealPlanNoteUpdateFailure(e))
}
