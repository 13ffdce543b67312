package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.PersistentList

/**
 * The recipe entries of the selected shopping list range.
 */
data class MealPlanRecipesLoadSuccess(val result: PersistentList<MealPlannerRecipeEntry>) : CkAction
