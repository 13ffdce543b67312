/*
 * Action carrying one MealPlan; data class equality follows that plan.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlan

data class MealPlannerTrackPI(val mealPlan: MealPlan): CkAction
