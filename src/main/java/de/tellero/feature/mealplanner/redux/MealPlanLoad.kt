/*
 * Action that asks to load the meal plan for the given date.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanLoad(val date: Date) : CkAction
