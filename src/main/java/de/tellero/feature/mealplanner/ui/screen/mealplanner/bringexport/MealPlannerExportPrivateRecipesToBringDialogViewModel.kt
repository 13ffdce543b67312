/*
 * Derives the recipes to export from shopping-list state, together with the selected date range
 * and the current meal plan date. Creating the view model resets the note update status. onConfirm
 * turns the latest view state into a single export Init action carrying the recipes, a header name
 * and a link built from the meal plan date.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.partnerbutton.model.bring.BringRecipe
import de.tellero.component.partnerbutton.redux.bring.BringRecipeExport
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.redux.MealPlanNoteUpdateStatusReset
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlanDate
import de.tellero.feature.mealplanner.redux.selectShoppingListDateRange
import de.tellero.feature.mealplanner.redux.selectShoppingListModifiedRecipeSelections
import de.tellero.feature.mealplanner.redux.selectShoppingListRecipeEntries
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.yyyyMMdd
import org.obratra.TypedStore
import java.util.Date

class MealPlannerExportPrivateRecipesToBringDialogViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resources: MealPlannerResourceBridge
) : CkViewModel<CkAppState, MealPlannerExportPrivateRecipesToBringDialogViewModel.ViewState>(
    store,
    savedStateHandle
) {

    /**
     * Dispatched once per view model instance, when it is created.
     */
    init {
        dispatch(
            MealPlanNoteUpdateStatusReset()
        )
    }

    override fun mapViewState(appState: CkAppState): ViewState {
        val selectedDateRange = appState.selectShoppingListDateRange()
        val mealPlanDate = appState.selectCurrentMealPlanDate()
        val recipeModifications = appState.selectShoppingListModifiedRecipeSelections()

        // Keep only selected, non-private recipes
        val bringRecipes =
            appState.selectShoppingListRecipeEntries()
                .result
                ?.filter { mealPlannerRecipeEntry ->
                    val recipeSelection = recipeModifications[mealPlannerRecipeEntry.id]
                    // The check is != false, so an entry with no modification record counts as
                    // selected; only an explicit isSelected = false drops it. Private recipes are
                    // dropped either way.
                    recipeSelection?.isSelected != false
                            && !mealPlannerRecipeEntry.recipe.isPrivateRecipe
                }
                ?.map { mealPlannerRecipeEntry ->
                    val recipeSelection = recipeModifications[mealPlannerRecipeEntry.id]

                    BringRecipe(
                        url = mealPlannerRecipeEntry.recipe.siteUrl,
                        id = mealPlannerRecipeEntry.recipe.id,
                        requestedQuantity = recipeSelection?.servings,
                    )
                }

        return ViewState(bringRecipes, selectedDateRange, mealPlanDate)
    }

    fun onConfirm() {
        // Only a null list aborts; an empty list still dispatches an Init with no recipes.
        val bringRecipes = viewState.value.bringRecipes ?: return

        dispatch(
            BringRecipeExport.MealPlanner.Init(
                recipes = bringRecipes,
                name = resources.string(
                    R.string.mealplanner_bring_header,
                    viewState.value.selectedDateRange?.toString().orEmpty()
                ),
                linkOutUrl = "https://mealsite.example/wochenplaner/${viewState.value.mealPlanDate.yyyyMMdd()}",
            )
        )
    }

    data class ViewState(
        val bringRecipes: List<BringRecipe>?,
        val selectedDateRange: MealPlannerDateRange?,
        val mealPlanDate: Date
    ) : CkViewState
}
