/*
 * Groups one day's shopping list recipe displays with a label and a flag marking today.
 */
package de.tellero.feature.mealplanner.model.display

import java.util.Date

class MealPlannerShoppingListDayDisplayModel(
    val recipeDisplays: List<MealPlannerShoppingListRecipeDisplayModel>,
    val label: String,
    private val dayDate: Date,
    val isToday: Boolean
)
