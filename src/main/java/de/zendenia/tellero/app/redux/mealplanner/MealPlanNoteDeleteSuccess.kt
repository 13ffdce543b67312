/*
 * A CkAction data class pairing a Date with a MealPlannerDayNote; both fields take part in equals
 * and copy.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import java.util.Date

data class MealPlanNoteDeleteSuccess(val mealPlanDate: Date, val note: MealPlannerDayNote) : CkAction
