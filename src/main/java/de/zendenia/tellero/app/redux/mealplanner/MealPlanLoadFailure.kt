/*
 * A CkAction data class pairing a Date with a Throwable; both are compared in equals.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanLoadFailure(val date: Date, val throwable: Throwable): CkAction
