/*
 * Backs the dialog that edits one day's note in the meal plan. The day's date comes from
 * navigation arguments. The view state pairs the note already stored for that day with the async
 * status of the latest note update. Creating the model resets that update status. onSave
 * dispatches the update and, when the day had no note text before, also sends a tracking event
 * tagged with the plan's date range.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote

import androidx.lifecycle.SavedStateHandle

import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.redux.MealPlanNoteUpdate
import de.tellero.feature.mealplanner.redux.MealPlanNoteUpdateStatusReset
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlan
import de.tellero.feature.mealplanner.redux.selectMealPlanUpdatedNote
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState

import java.util.Date

import org.obratra.TypedStore

class MealPlannerEditNoteDialogViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<CkAppState, MealPlannerEditNoteDialogViewModel.ViewState>(store, savedStateHandle) {

    /**
     * The `!!` throws if the dialog was opened without the date argument.
     */
    private val dayNoteDate: Date =
        savedStateHandle.get<Date>(MealPlannerEditNoteDialogDestination.dayNoteDateArg.name)!!
    /**
     * This range is computed once at construction. If no current plan result is loaded, both ends
     * fall back to the note date, giving a one-day range.
     */
    private val mealPlannerDateRange: MealPlannerDateRange = store.state.selectCurrentMealPlan().let {
        MealPlannerDateRange(
            from = it.result?.startDate ?: dayNoteDate,
            to = it.result?.endDate ?: dayNoteDate,
        )
    }

    init {
        dispatch(MealPlanNoteUpdateStatusReset())
    }

    override fun mapViewState(appState: CkAppState): ViewState {
        return ViewState(
            updatedNote = appState.selectMealPlanUpdatedNote(),
            initialNote = appState.selectCurrentMealPlan().result?.dayForDate(dayNoteDate)?.noteEntry,
        )
    }

    fun onSave(text: String) {
        dispatch(MealPlanNoteUpdate(dayNoteDate, text))
        // This checks the note stored before the edit, not the new text, so rewriting an existing
        // note is not tracked as an add. A note whose text is empty still counts as an add.
        if (viewState.value.initialNote?.text.isNullOrEmpty()) {
            dispatch(MealPlannerTracking.NoteAdd(mealPlannerDateRange, dayNoteDate))
        }
    }

    data class ViewState(
        val initialNote: MealPlannerDayNote?,
        val updatedNote: AsyncResult<MealPlannerDayNote>,
    ) : CkViewState
}
