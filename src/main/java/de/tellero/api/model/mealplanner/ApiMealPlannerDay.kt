/*
 * One meal-plan day with an optional note and a list of recipe entries.
 */
package de.tellero.api.model.mealplanner

import java.util.Date

data class ApiMealPlannerDay(
    val date: Date,
    val noteEntry: ApiMealPlannerDayNote?,
    val recipeEntries: List<ApiMealPlannerRecipeEntry>,
)
