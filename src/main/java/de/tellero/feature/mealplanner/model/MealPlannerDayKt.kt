/*
 * Converts API day and note objects into models, keeping a missing note as null and the recipe
 * entries in order.
 */
package de.tellero.feature.mealplanner.model

import de.tellero.api.model.mealplanner.ApiMealPlannerDay
import de.tellero.api.model.mealplanner.ApiMealPlannerDayNote

internal fun ApiMealPlannerDay.map() = MealPlannerDay(
    date,
    noteEntry?.map(),
    recipeEntries.map { it.map() },
)

internal fun ApiMealPlannerDayNote.map() = MealPlannerDayNote(
    id,
    text,
    date,
)
