/*
 * Pairs a Date with a MealPlannerDayNote; as a data class it gets equals, hashCode and copy over
 * both.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanNoteUpdateSuccess(
   val mealPlanDate: Date,
   val updatedNote: MealPlannerDayNote
) : CkAction
