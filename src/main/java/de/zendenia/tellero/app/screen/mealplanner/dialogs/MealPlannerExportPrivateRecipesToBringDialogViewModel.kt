/*
 * Turns app state into the recipes to send to Bring and, on confirmation, dispatches a tracking
 * action followed by a BringRecipesAdd action. mapViewState derives a ViewState of recipes,
 * shopping list date range and meal plan date from AppState. onConfirm reads that current view
 * state, so it only exports once the shopping list entries have a result. Creating the view model
 * dispatches MealPlanNoteUpdateStatusReset once.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.bring.BringRecipe
import de.zendenia.tellero.app.redux.bring.BringRecipesAdd
import de.zendenia.tellero.app.redux.mealplanner.MealPlanNoteUpdateStatusReset
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerExportRecipesToBringTrack
import de.zendenia.tellero.app.redux.mealplanner.selectCurrentMealPlanDate
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListDateRange
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListModifiedRecipeSelections
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListRecipeEntries
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.yyyyMMdd

import java.util.Date

import org.obratra.TypedStore

class MealPlannerExportPrivateRecipesToBringDialogViewModel(
    store: TypedStore<AppState, Any>, savedStateHandle: SavedStateHandle, private val resourcesService: ResourcesService
) : CkViewModel<AppState, MealPlannerExportPrivateRecipesToBringDialogViewModel.ViewState>(store = store, savedStateHandle = savedStateHandle) {

    init {
        dispatch(MealPlanNoteUpdateStatusReset())
    }

    override fun mapViewState(appState: AppState): ViewState {
        val shoppingListDateRange = appState.selectShoppingListDateRange()
        val mealPlanDate = appState.selectCurrentMealPlanDate()

        // Selections are keyed by entry id. An entry without one counts as selected and maps to
        // null servings.
        val recipeSelections = appState.selectShoppingListModifiedRecipeSelections()
        // Deselected entries and private recipes are not exported
        val bringRecipes: List<BringRecipe>? = appState.selectShoppingListRecipeEntries().result?.filter { entry ->
            val selection: RecipeSelection? = recipeSelections[entry.id]
            // Example: an entry whose selection has isSelected false is skipped. An entry with no
            // selection stays unless its recipe is private. Kept entries become BringRecipe with
            // the site URL as id and the recipe id as position.
            val skipRecipe = (selection != null && !selection.isSelected) || entry.recipe.isPrivateRecipe
            !skipRecipe
        }?.map { entry ->
            BringRecipe(
                id = entry.recipe.siteUrl, position = entry.recipe.id, servings = recipeSelections[entry.id]?.servings
            )
        }

        return ViewState(
            bringRecipes = bringRecipes, selectedDateRange = shoppingListDateRange, mealPlanDate = mealPlanDate
        )
    }

    fun onConfirm() {
        // When bringRecipes is null, nothing is dispatched, not even tracking. An empty list still
        // dispatches both actions.
        viewState.value.bringRecipes?.let { bringRecipes ->
            dispatch(MealPlannerExportRecipesToBringTrack())
            // The title is the header string plus the date range, with an empty suffix when no
            // range is set. The path ends with the meal plan date in yyyyMMdd form.
            dispatch(
                BringRecipesAdd(
                    recipes = bringRecipes,
                    mealPlannerTitle = "${resourcesService.string(R.string.bring_mealplanner_header)} ${viewState.value.selectedDateRange ?: ""}",
                    mealPlannerPath = "https://tellero.de/wochenplaner/${viewState.value.mealPlanDate.yyyyMMdd()}"
                )
            )
        }
    }

    /**
     * bringRecipes is null while the shopping list entries have no result.
     */
    data class ViewState(val bringRecipes: List<BringRecipe>?, val selectedDateRange: DateRange?, val mealPlanDate: Date) :
        CkViewState
}
