/*
 * Action carrying a day Date and a recipe id string.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanRecipeAdd(
    val dayDate: Date,
    val recipeId: String
) : CkAction
