/*
 * Holds a Date and note text; the text accepts any String, including empty.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanNoteUpdate(
   val noteDate: Date,
   val noteText: String
) : CkAction
