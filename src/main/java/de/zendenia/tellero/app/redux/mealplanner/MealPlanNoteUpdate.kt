/*
 * Action carrying the Date and text of a meal plan note.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanNoteUpdate(
    val noteDate: Date,
    val noteText: String
) : CkAction
