/*
 * Holds the delete-note dialog's state and sends the delete action to the store. The note date is
 * read from the navigation arguments at construction. mapViewState reduces the app state to the
 * note-deletion progress, and onConfirm dispatches MealPlanNoteDelete for that date.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.mealplanner.redux.MealPlanNoteDelete
import de.tellero.feature.mealplanner.redux.selectMealPlanNoteDeleteProgress
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import org.obratra.TypedStore
import java.util.Date

public class MealPlannerDeleteNoteViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<CkAppState, MealPlannerDeleteNoteViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Throws at construction if the date argument is absent from the saved state.
     */
    private val noteDate: Date = savedStateHandle.get<Date>(MealPlannerDeleteNoteDialogDestination.dayNoteDateArg.name)!!

    public data class ViewState(
        val progress: AsyncResult<*>,
    ) : CkViewState

    override fun mapViewState(appState: CkAppState): ViewState {
        return ViewState(
            progress = appState.selectMealPlanNoteDeleteProgress(),
        )
    }

    public fun onConfirm() {
        dispatch(MealPlanNoteDelete(noteDate))
    }
}
