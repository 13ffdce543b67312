/*
 * Ties one meal-plan recipe to a date under an entry id.
 */
package de.tellero.feature.mealplanner.model

import java.util.Date

data class MealPlannerRecipeEntry(val id: Int, val date: Date, val recipe: MealPlannerRecipe)
