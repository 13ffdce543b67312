/*
 * Carries a Date, a MealPlannerRecipeEntry and an Int position; nothing here checks the position,
 * so any Int, negative included, is accepted.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanRecipeDeleteSuccess(
   val mealPlanDate: Date,
   val recipeEntry: MealPlannerRecipeEntry,
   val position: Int
) : CkAction
