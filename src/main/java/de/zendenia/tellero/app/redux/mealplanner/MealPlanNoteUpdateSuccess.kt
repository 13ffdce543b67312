/*
 * Action pairing a meal plan Date with a MealPlannerDayNote; data class equality compares both
 * values.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import java.util.Date

data class MealPlanNoteUpdateSuccess(
    val mealPlanDate: Date,
    val updatedNote: MealPlannerDayNote
) : CkAction
