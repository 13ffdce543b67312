/*
 * Serializable day note model where the id -1 marks a new note.
 */
package de.zendenia.tellero.app.model.mealplanner

import java.io.Serializable
import java.util.Date

data class MealPlannerDayNote(
    val id: Int,
    val text: String,
    val date: Date
) : Serializable {
    companion object {
        private const val NEW_NOTE_ID = -1
        /**
         * Creates a blank note with empty text for the date; isNewNote reports true for it.
         */
        fun new(date: Date) = MealPlannerDayNote(NEW_NOTE_ID, "", date)
    }

    val isNewNote: Boolean get() = id == NEW_NOTE_ID
}
