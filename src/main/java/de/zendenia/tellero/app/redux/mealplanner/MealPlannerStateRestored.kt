/*
 * Action that carries the Result of restoring the meal planner's persisted state.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.util.Result

data class MealPlannerStateRestored(val result: Result<MealPlannerState.PersistedState>): CkAction
