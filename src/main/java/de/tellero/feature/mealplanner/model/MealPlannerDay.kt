/*
 * Models one planner day with an optional note and ordered recipe entries.
 */
package de.tellero.feature.mealplanner.model

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
data class MealPlannerDay(
    val date: Date,
    val noteEntry: MealPlannerDayNote?,
    val recipeEntries: List<MealPlannerRecipeEntry>,
) {
    /**
     * Matches entries via equals and returns -1 when the entry is absent.
     */
    fun recipePosition(recipeEntry: MealPlannerRecipeEntry): Int = recipeEntries.indexOf(recipeEntry)
}
