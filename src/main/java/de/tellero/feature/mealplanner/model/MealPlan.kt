/*
 * Holds one period of the meal plan, with its days and the dates to page to, and looks up a day or
 * a recipe entry by date.
 */
package de.tellero.feature.mealplanner.model

import androidx.compose.runtime.Immutable
import de.tellero.foundation.util.date.ddMM
import java.util.Date

@Immutable
data class MealPlan(
    val date: Date,
    val startDate: Date,
    val endDate: Date,
    val days: List<MealPlannerDay>,
    val next: Date,
    val previous: Date,
) {
    val hasContent: Boolean get() = days.any { it.noteEntry != null || it.recipeEntries.isNotEmpty() }

    fun dayForDate(date: Date): MealPlannerDay {
        // first throws NoSuchElementException when no day matches. Date equality compares exact
        // milliseconds, so a differing time of day also fails.
        return days.first { it.date == date }
    }

    fun recipeEntryForDate(date: Date, recipeId: String): MealPlannerRecipeEntry? {
        return dayForDate(date).recipeEntries.firstOrNull { recipeId == it.recipe.id }
    }

    val periodRange: String
        get() = "${startDate.ddMM()} - ${endDate.ddMM()}"
}
