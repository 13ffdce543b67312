/*
 * Action requesting a print of the meal plan for mealPlanDate.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlannerPrint(
    val mealPlanDate: Date
) : CkAction
