/*
 * Holds two Dates, a recipe id and an Int position; nothing stops both Dates from being equal.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanRecipeReorder(
   val currentDayDate: Date,
   val newDayDate: Date,
   val recipeId: String,
   val position: Int
) : CkAction
