package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.foundation.redux.CkAction

/**
 * [CkAction] carrying the loaded [MealPlan]; the plan holds the requested date itself.
 */
data class MealPlanLoadSuccess(val result: MealPlan) : CkAction
