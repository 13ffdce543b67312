package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of adding or updating a planned recipe.
 */
data class MealPlanRecipeUpdateFailure(val throwable: Throwable) : CkAction
