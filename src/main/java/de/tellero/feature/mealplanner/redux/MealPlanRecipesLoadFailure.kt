package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * Failure of loading the recipe entries of the shopping list range.
 */
data class MealPlanRecipesLoadFailure(val throwable: Throwable) : CkAction
