/*
 * Pairs a meal-planner recipe with a date and an integer id.
 */
package de.zendenia.tellero.app.model.mealplanner

import java.util.Date

data class MealPlannerRecipeEntry(
    val id: Int,
    val date: Date,
    val recipe: MealPlannerRecipe
)
