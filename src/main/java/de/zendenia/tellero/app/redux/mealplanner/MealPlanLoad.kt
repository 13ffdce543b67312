/*
 * A CkAction data class carrying a single Date; its copies and equality follow that Date.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanLoad(val date: Date) : CkAction
