/*
 * Redux action carrying the date of the meal plan to share.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlannerShare(val mealPlanDate: Date) : CkAction
