/*
 * Immutable meal plan covering a start-to-end date span, its days, and next and previous dates.
 */
package de.zendenia.tellero.app.model.mealplanner

import java.util.Date

data class MealPlan(
    val date: Date,
    val startDate: Date,
    val endDate: Date,
    val days: List<MealPlannerDay>,
    val next: Date,
    val previous: Date
)
