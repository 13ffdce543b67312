/*
 * Backs the delete-note dialog. It reads the note date and origin from SavedStateHandle when
 * constructed and maps the store's note-delete progress into ViewState. It dispatches a tracking
 * action for the first view state and a delete action on confirm. Both arguments are required: if
 * either key is absent, construction throws a NullPointerException.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanDeleteNoteTrackInit
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteDelete
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlanNoteDeleteProgress

import java.util.Date

import org.obratra.TypedStore

class MealPlannerDeleteNoteViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, MealPlannerDeleteNoteViewModel.ViewState>(
    store = store,
    savedStateHandle = savedStateHandle
) {
    private val noteDate: Date =
        savedStateHandle.get<Date>(MealPlannerDeleteNoteDialogDestination.dayNoteDateArg.name)!!
    val origin: Origin =
        savedStateHandle.get<Origin>(MealPlannerDeleteNoteDialogDestination.originArg.name)!!

    /**
     * The selector takes no date, so progress reflects whatever note-delete progress the store
     * holds, not one tied to noteDate.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        progress = appState.selectMealPlanNoteDeleteProgress()
    )

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Tracking fires only for the initial view state, not on later progress updates such as
        // Loading or Success.
        if (isInitial) {
            dispatch(MealPlanDeleteNoteTrackInit(date = noteDate, origin = origin))
        }
    }

    fun onConfirm() {
        dispatch(MealPlanNoteDelete(date = noteDate))
    }

    data class ViewState(
        val progress: AsyncResult,
    ) : CkViewState
}
