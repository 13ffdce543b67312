package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of moving a planned recipe.
 */
data class MealPlanRecipeReorderFailure(val throwable: Throwable) : CkAction
