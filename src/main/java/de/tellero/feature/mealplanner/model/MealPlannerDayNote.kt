/*
 * Holds one dated meal-plan note; new() builds an empty note with id -1, which isNewNote detects,
 * and asNoteRequest turns any note into an API request.
 */
package de.tellero.feature.mealplanner.model

import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import de.tellero.foundation.util.date.yyyyMMdd

import java.io.Serializable
import java.util.Date

data class MealPlannerDayNote(val id: Int, val text: String, val date: Date): Serializable {

    val isNewNote get() = id == -1

    fun asNoteRequest() = ApiMealPlannerDayNoteRequest(id, text, date.yyyyMMdd())

    companion object {
        fun new(date: Date) = MealPlannerDayNote(-1, "", date)
    }
}
