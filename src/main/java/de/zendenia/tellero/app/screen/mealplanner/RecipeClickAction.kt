/*
 * Binds an id-taking recipe callback to one display model as a no-argument click handler.
 */
package de.zendenia.tellero.app.screen.mealplanner

import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListRecipeDisplayModel

class RecipeClickAction(
    private val onRecipeClick: (id: String) -> Unit,
    private val recipeDisplay: MealPlannerShoppingListRecipeDisplayModel
) : () -> Unit {
    override fun invoke() {
        // The id is read on each click.
        onRecipeClick(recipeDisplay.recipeEntry.recipe.id)
    }

}
