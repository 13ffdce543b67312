/*
 * Action carrying a recipe id, its current and new day dates, and a target position index.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanRecipeReorder(
    val currentDayDate: Date,
    val newDayDate: Date,
    val recipeId: String,
    val position: Int
) : CkAction
