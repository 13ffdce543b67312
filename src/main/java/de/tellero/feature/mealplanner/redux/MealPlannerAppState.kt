/*
 * App state contract that exposes the meal planner slice of state.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAppState

interface MealPlannerAppState : CkAppState {

    val mealPlannerState: MealPlannerState
}
