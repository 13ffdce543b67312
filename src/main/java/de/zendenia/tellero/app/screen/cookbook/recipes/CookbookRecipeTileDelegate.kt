/*
 * Handles the add-to-meal-planner request by mapping the recipe tile to a meal-planner tile model,
 * wrapping it in MealPlanClipBoardRecipeSelect and dispatching that action.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.feature.mealplanner.redux.MealPlanClipBoardRecipeSelect
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.redux.mealplanner.mapToMealPlannerTileDisplayModel

class CookbookRecipeTileDelegate(
    private val dispatch: (Any) -> Any
) : ICookbookRecipeTileDelegate {
    override fun onAddToMealplanner(displayModel: RecipeTileDisplayModel, hasMealPlanAccess: Boolean) {
        dispatch(MealPlanClipBoardRecipeSelect(displayModel.mapToMealPlannerTileDisplayModel()))
    }
}
