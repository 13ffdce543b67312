/*
 * Holds the shopping list title and three nullable lists for its different views.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

data class MealPlannerShoppingListDisplayModel(
    val title: String,
    val groupedList: List<de.zendenia.tellero.app.screen.mealplanner.MealPlannerShoppingListDayDisplayModel>?,
    val aggregatedList: List<CkIngredientItemDisplayModel.Item>?,
    val privateRecipes: List<de.zendenia.tellero.app.screen.mealplanner.MealPlannerShoppingListDayDisplayModel.RecipeEntry>?
)
