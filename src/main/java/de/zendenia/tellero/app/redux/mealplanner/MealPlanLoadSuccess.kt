/*
 * A CkAction data class wrapping one MealPlan; its equality delegates to MealPlan's equals.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlan

data class MealPlanLoadSuccess(
    val result: MealPlan
) : CkAction
