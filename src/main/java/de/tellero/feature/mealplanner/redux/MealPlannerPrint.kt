/*
 * Action asking for a print of the meal plan for mealPlanDate.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

data class MealPlannerPrint(val mealPlanDate: Date) : CkAction
