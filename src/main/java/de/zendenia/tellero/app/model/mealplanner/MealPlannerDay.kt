/*
 * One planner day: its date, an optional note and recipe entries.
 */
package de.zendenia.tellero.app.model.mealplanner

import java.util.Date

data class MealPlannerDay(
    val date: Date,
    val noteEntry: MealPlannerDayNote?,
    val recipeEntries: List<MealPlannerRecipeEntry>
)
