package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of removing a planned recipe.
 */
data class MealPlanRecipeDeleteFailure(val throwable: Throwable) : CkAction
