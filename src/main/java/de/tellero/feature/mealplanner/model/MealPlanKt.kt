/*
 * Converts an API meal plan into the model, mapping each day in order.
 */
package de.tellero.feature.mealplanner.model

import de.tellero.api.model.mealplanner.ApiMealPlan

internal fun ApiMealPlan.map() = MealPlan(
    date,
    startDate,
    endDate,
    days.map { it.map() },
    next,
    previous,
)
