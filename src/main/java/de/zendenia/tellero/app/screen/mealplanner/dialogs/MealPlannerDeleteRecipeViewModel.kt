/*
 * Backs the recipe delete dialog with state taken from the shared app store. When it is built, it
 * reads the recipe id, date and origin from the navigation arguments in the SavedStateHandle. Each
 * app state is reduced to the meal-plan entry's delete progress. On the first view state it
 * dispatches a tracking action once. A confirmed delete dispatches the delete action, and the
 * dialog then follows whatever progress the store reports.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanDeleteRecipeTrackInit
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeDelete
import de.zendenia.tellero.app.redux.mealplanner.selectMealPlanRecipeEntryDeleteProgress

import java.util.Date

import org.obratra.TypedStore

class MealPlannerDeleteRecipeViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
): CkViewModel<AppState, MealPlannerDeleteRecipeViewModel.ViewState>(store, savedStateHandle) {
    data class ViewState(
        val progress: AsyncResult
    ): CkViewState

    /**
     * The values are looked up under the destination's argument names and forced non-null, so a
     * missing argument makes construction fail with a NullPointerException.
     */
    val recipeId = savedStateHandle.get<String>(MealPlannerDeleteRecipeDialogDestination.recipeIdArg.name)!!
    val recipeDate = savedStateHandle.get<Date>(MealPlannerDeleteRecipeDialogDestination.recipeDateArg.name)!!
    val origin = savedStateHandle.get<Origin>(MealPlannerDeleteRecipeDialogDestination.originArg.name)!!

    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            progress = appState.selectMealPlanRecipeEntryDeleteProgress()
        )
    }

    override fun onViewStateChanged(viewState: ViewState, initialChange: Boolean) {
        super.onViewStateChanged(viewState, initialChange)
        // The initialChange guard makes the tracking action fire once for each view model, not
        // again on every later progress update.
        if (initialChange) dispatch(MealPlanDeleteRecipeTrackInit(recipeId, recipeDate, origin))
    }

    fun onConfirm() {
        // The arguments go in date-then-id order, which is the reverse of the tracking action's
        // id-then-date order.
        dispatch(MealPlanRecipeDelete(recipeDate, recipeId))
    }
}
