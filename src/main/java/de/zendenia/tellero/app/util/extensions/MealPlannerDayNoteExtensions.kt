/*
 * Converts a day note into its API request, passing the date formatted by yyyyMMdd.
 */
package de.zendenia.tellero.app.util.extensions

import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote

fun MealPlannerDayNote.asNoteRequest() = ApiMealPlannerDayNoteRequest(
    id, text, date.yyyyMMdd()
)
