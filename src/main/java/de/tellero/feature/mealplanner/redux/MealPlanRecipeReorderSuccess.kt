/*
 * Holds a Date, two MealPlannerRecipeEntry values and an Int position; data-class equality
 * compares all four, so two instances differing only in either entry are unequal.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAction

import java.util.Date

internal data class MealPlanRecipeReorderSuccess(
   val mealPlanDate: Date,
   val oldRecipeEntry: MealPlannerRecipeEntry,
   val newRecipeEntry: MealPlannerRecipeEntry,
   val position: Int
) : CkAction
