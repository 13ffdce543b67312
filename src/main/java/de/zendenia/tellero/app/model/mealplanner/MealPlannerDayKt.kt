/*
 * Maps API planner days and day notes into app models, field by field.
 */
@file:JvmName("MealPlannerDayKt")

package de.zendenia.tellero.app.model.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlannerDay
import de.tellero.api.model.mealplanner.ApiMealPlannerDayNote

fun ApiMealPlannerDay.map(): MealPlannerDay {
    // A missing API note stays null rather than becoming a new note.
    return MealPlannerDay(
        date, noteEntry?.map(),
        recipeEntries.map { it.map() }
    )
}

fun ApiMealPlannerDayNote.map(): MealPlannerDayNote {
    return MealPlannerDayNote(
        id, text, date
    )
}
