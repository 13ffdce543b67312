package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Reset the whole mealplanner state
 */
class MealPlannerStateReset : CkAction
