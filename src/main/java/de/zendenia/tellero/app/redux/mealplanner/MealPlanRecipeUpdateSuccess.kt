/*
 * Action carrying a meal plan date, one recipe entry and that entry's position index within the
 * date.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import java.util.Date

data class MealPlanRecipeUpdateSuccess(
    val mealPlanDate: Date,
    val recipeEntry: MealPlannerRecipeEntry,
    val position: Int
) : CkAction
