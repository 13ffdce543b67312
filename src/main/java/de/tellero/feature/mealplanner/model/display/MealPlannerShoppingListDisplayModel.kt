/*
 * Holds a titled shopping list as per-day recipe groups, one aggregated ingredient list and the
 * private recipes, and each of these lists may be null.
 */
package de.tellero.feature.mealplanner.model.display
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

data class MealPlannerShoppingListDisplayModel(
    val title: String,
    val groupedList: List<MealPlannerShoppingListDayWithRecipesDisplayModel>?,
    val aggregatedList: List<CkIngredientItemDisplayModel.Item>?,
    val privateRecipes: List<MealPlannerShoppingListDayWithRecipesDisplayModel.RecipeEntry>?
)
