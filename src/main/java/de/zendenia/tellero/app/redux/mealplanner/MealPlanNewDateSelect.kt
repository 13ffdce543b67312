/*
 * A CkAction data class with one Date field; java.util.Date compares equal by millisecond value.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanNewDateSelect(
    val newDate: Date
): CkAction
