/*
 * Backs the meal planner's add-recipe dialog without any view state of its own and sends tracking
 * actions to the store. It dispatches one init action on the first view state, then one
 * interaction action for each entry point the UI reports, each with a fixed label string.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanAddRecipeDialogTrackInit
import de.zendenia.tellero.app.redux.mealplanner.MealPlanAddRecipeDialogTrackInteraction

import org.obratra.TypedStore

class MealPlannerAddRecipesDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, EmptyViewState>(
    store, savedStateHandle
) {

    /**
     * Ignores the app state, so this model gives the view no data.
     */
    override fun mapViewState(appState: AppState) = EmptyViewState()

    override fun onViewStateChanged(viewState: EmptyViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        // Only the first emission dispatches the init action, so later state changes never track
        // it again.
        if (isInitial) {
            dispatch(MealPlanAddRecipeDialogTrackInit())
        }
    }

    fun onTrackOpenRecipeSuggestions() =
        dispatch(MealPlanAddRecipeDialogTrackInteraction("Rezeptempfehlungen"))

    fun onTrackOpenWKIH() =
        dispatch(MealPlanAddRecipeDialogTrackInteraction("Was koche ich heute?"))

    fun onTrackOpenSearch() = dispatch(MealPlanAddRecipeDialogTrackInteraction("Suche"))
    fun onTrackOpenCookbook() =
        dispatch(MealPlanAddRecipeDialogTrackInteraction("Kochbuch"))
}
