/*
 * Has the same fields as MealPlanRecipeAdd; only the class type tells them apart.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanRecipeDelete(
    val dayDate: Date,
    val recipeId: String
) : CkAction
