/*
 * Holds what one day of the meal planner shopping list shows: its date, label, whether it is today
 * and the recipes planned for it, with no recipes by default.
 */
package de.zendenia.tellero.app.screen.mealplanner

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

import java.util.Date

data class MealPlannerShoppingListDayDisplayModel(
    val date: Date,
    val day: String,
    val recipes: List<RecipeEntry> = emptyList(),
    val isToday: Boolean,
) {

    data class RecipeEntry(
        val title: String,
        val id: String,
        val ingredients: List<CkIngredientItemDisplayModel.Item>?,
        val ingredientsText: String?,
        val recipeUrl: String?,
        val isPrivate: Boolean,
        val recipeServings: Float?,
    )
}
