/*
 * Holds the state for the delete dialog. It reads the recipe id and date from navigation
 * arguments, projects the store's delete progress into a one-field view state, and dispatches the
 * delete action on confirm. The result of the delete never comes back from the dispatch; the
 * dialog sees it only as a change in the selected progress.
 */
package de.tellero.feature.mealplanner.ui.screen.deleterecipe

import androidx.lifecycle.SavedStateHandle

import de.tellero.feature.mealplanner.redux.MealPlanRecipeDelete
import de.tellero.feature.mealplanner.redux.selectMealPlanRecipeEntryDeleteProgress
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState

import java.util.Date

import org.obratra.TypedStore

class MealPlannerDeleteRecipeViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<CkAppState, MealPlannerDeleteRecipeViewModel.ViewState>(
    store = store,
    savedStateHandle = savedStateHandle,
) {
    /**
     * Both lookups run at construction, so a missing argument throws at the !!, and a value of
     * another type fails the cast.
     */
    private val recipeId = savedStateHandle.get<Any>(MealPlannerDeleteRecipeDialogDestination.recipeIdArg.name)!! as String
    private val recipeDate = savedStateHandle.get<Any>(MealPlannerDeleteRecipeDialogDestination.recipeDateArg.name)!! as Date

    /**
     * The view state is derived entirely from the store's selector, so any delete progress held
     * there shows up in this dialog.
     */
    override fun mapViewState(appState: CkAppState): ViewState {
        return ViewState(progress = appState.selectMealPlanRecipeEntryDeleteProgress())
    }

    /**
     * Dispatches and returns at once; the outcome is reported through mapViewState as progress
     * changes.
     */
    fun onConfirm() {
        dispatch(MealPlanRecipeDelete(dayDate = recipeDate, recipeId = recipeId))
    }

    /**
     * The payload type of progress is star-projected because the dialog only checks whether it is
     * Loading or Success.
     */
    data class ViewState(
        val progress: AsyncResult<*>
    ) : CkViewState
}
