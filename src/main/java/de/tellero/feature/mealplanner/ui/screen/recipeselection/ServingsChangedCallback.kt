/*
 * Adapts the recipe-selection view model into a plain Float callback fixed to one recipe, so each
 * new servings value goes with that recipe to onServingsChanged.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel

internal class ServingsChangedCallback(
    private val viewModel: MealPlannerRecipeSelectionViewModel,
    private val recipeModel: MealPlannerShoppingListRecipeDisplayModel,
) : (Float) -> Unit {
    override fun invoke(it: Float) = viewModel.onServingsChanged(it, recipeModel)
}
