/*
 * Adapts the recipe-selection view model into a plain Boolean callback fixed to one recipe, so
 * each toggle forwards its new state with that recipe to onToggleRecipe.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel

internal class RecipeToggledCallback(
    private val viewModel: MealPlannerRecipeSelectionViewModel,
    private val recipeModel: MealPlannerShoppingListRecipeDisplayModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = viewModel.onToggleRecipe(it, recipeModel)
}
