/*
 * Holds a meal plan's date range, its per-day entries, and the next and previous dates.
 */
package de.tellero.api.model.mealplanner

import java.util.Date

data class ApiMealPlan(
    val date: Date,
    val startDate: Date,
    val endDate: Date,
    val days: List<ApiMealPlannerDay>,
    val next: Date,
    val previous: Date,
)
