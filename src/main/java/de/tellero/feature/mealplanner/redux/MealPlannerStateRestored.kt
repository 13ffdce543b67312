package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Carries the persisted meal planner state read from the data store.
 */
data class MealPlannerStateRestored(val result: MealPlannerState.PersistedState) : CkAction
