/*
 * A CkAction data class with one Date, so equal dates yield equal actions.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanNoteDelete (
    val noteDayDate: Date
) : CkAction
