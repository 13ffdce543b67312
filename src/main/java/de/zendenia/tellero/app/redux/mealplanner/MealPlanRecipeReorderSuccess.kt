/*
 * Action carrying one meal plan date, the recipe entry before and after the change, and its
 * position index.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import java.util.Date

data class MealPlanRecipeReorderSuccess(
    val mealPlanDate: Date,
    val oldRecipeEntry: MealPlannerRecipeEntry,
    val newRecipeEntry: MealPlannerRecipeEntry,
    val position: Int
) : CkAction
