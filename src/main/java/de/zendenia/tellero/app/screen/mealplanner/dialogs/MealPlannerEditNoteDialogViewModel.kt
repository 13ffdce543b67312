/*
 * Backs the day-note dialog with state taken from the app store. On construction it reads the day
 * date and origin from SavedStateHandle and fixes the meal plan date range. It also dispatches a
 * reset of the update status. mapViewState derives the day's existing note and the update status
 * from AppState. The first view state triggers tracking init, and each save dispatches an update
 * plus, for a new note, an add-tracking action.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteUpdate
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteUpdateStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteUpdateTrackInit
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerTracking
import de.zendenia.tellero.app.redux.mealplanner.selectCurrentMealPlan
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlanUpdatedNote
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.util.extensions.dayForDate

import java.util.Date

import org.obratra.TypedStore

class MealPlannerEditNoteDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, MealPlannerEditNoteDialogViewModel.ViewState>(store, savedStateHandle) {

    /**
     * The !! throws NullPointerException when the argument is absent, so construction needs both
     * arguments in SavedStateHandle.
     */
    private val dayNoteDate = savedStateHandle.get<Date>(MealPlannerEditNoteDialogDestination.dayNoteDateArg.name)!!
    /**
     * This is assigned in init because it depends on the store's current meal plan.
     */
    private val mealPlannerDateRange: DateRange

    val origin: Origin = savedStateHandle.get<Origin>(MealPlannerEditNoteDialogDestination.originArg.name)!!

    init {
        // The plan is read only once, so later plan changes do not alter the tracked range.
        val mealPlan = store.state.selectCurrentMealPlan().result
        // With no current plan, the range collapses to the note day itself, for example from that
        // date to that same date.
        val startDate = mealPlan?.startDate ?: dayNoteDate
        val endDate = mealPlan?.endDate ?: dayNoteDate
        mealPlannerDateRange = DateRange(startDate, endDate)
        dispatch(MealPlanNoteUpdateStatusReset())
    }

    override fun mapViewState(appState: AppState): ViewState {
        val updatedNoteStatus = appState.selectMealPlanUpdatedNote()
        val currentMealPlan = appState.selectCurrentMealPlan().result
        // If the plan or the matching day is missing, initialNote is null and the dialog shows the
        // create title.
        val dayNote = currentMealPlan?.dayForDate(dayNoteDate)?.noteEntry
        return ViewState(
            initialNote = dayNote,
            updatedNote = updatedNoteStatus,
        )
    }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Because of isInitial, tracking init is dispatched once, for the first mapped state, not
        // on every state change.
        if (isInitial) {
            dispatch(MealPlanNoteUpdateTrackInit(date = dayNoteDate, origin = origin))
        }
    }

    fun onSave(text: String) {
        dispatch(MealPlanNoteUpdate(date = dayNoteDate, text = text))
        // Both a missing note and a note with empty text count as new and trigger NoteAdd. Saving
        // over existing text dispatches only the update.
        if (viewState.value.initialNote?.text.isNullOrEmpty()) {
            dispatch(MealPlannerTracking.NoteAdd(dateRange = mealPlannerDateRange, dayDate = dayNoteDate))
        }
    }

    /**
     * The dialog distinguishes only the Loading and Success states of updatedNote.
     */
    data class ViewState(
        val initialNote: MealPlannerDayNote?,
        val updatedNote: AsyncResult<*>,
    ) : CkViewState
}
