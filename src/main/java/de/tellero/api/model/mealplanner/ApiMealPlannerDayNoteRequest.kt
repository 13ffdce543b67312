/*
 * Request payload for a day note, with a nullable id and the date carried as a string.
 */
package de.tellero.api.model.mealplanner

data class ApiMealPlannerDayNoteRequest(
    val id: Int?,
    val text: String,
    val date: String,
)
