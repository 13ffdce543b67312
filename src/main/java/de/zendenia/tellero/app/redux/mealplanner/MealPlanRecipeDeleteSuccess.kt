/*
 * Action giving a Date, a MealPlannerRecipeEntry and an Int position, all three part of data class
 * equality.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import java.util.Date

data class MealPlanRecipeDeleteSuccess(
    val mealPlanDate: Date,
    val recipeEntry: MealPlannerRecipeEntry,
    val position: Int
) : CkAction
