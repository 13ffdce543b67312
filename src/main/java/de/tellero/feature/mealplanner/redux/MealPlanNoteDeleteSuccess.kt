/*
 * Carries a Date and a MealPlannerDayNote; data-class equality and hashing cover both fields.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanNoteDeleteSuccess(
   val mealPlanDate: Date,
   val note: MealPlannerDayNote
) : CkAction
