/*
 * Converts an API meal plan to the app model, mapping every day individually.
 */
@file:JvmName("MealPlanKt")

package de.zendenia.tellero.app.model.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlan

fun ApiMealPlan.map(): MealPlan {
    return MealPlan(
        date, startDate, endDate,
        days.map { it.map() },
        next, previous
    )
}
