/*
 * Groups one day's shopping list recipes with that day's label and date; isToday defaults to
 * false.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import java.util.Date

class MealPlannerShoppingListDayDisplayModel(
    val recipeDisplays: List<MealPlannerShoppingListRecipeDisplayModel>,
    val label: String,
    val dayDate: Date,
    val isToday: Boolean = false
)
