/*
 * Flips the recipe's selection by passing onCheckedChange the opposite of its isSelected value,
 * read when clicked: true yields false.
 */
package de.zendenia.tellero.app.screen.mealplanner

import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListRecipeDisplayModel

internal class RecipeSelectionToggle(
    private val onCheckedChange: (Boolean) -> Unit,
    private val recipeDisplay: MealPlannerShoppingListRecipeDisplayModel,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!recipeDisplay.recipeSelection.isSelected)
    }
}
