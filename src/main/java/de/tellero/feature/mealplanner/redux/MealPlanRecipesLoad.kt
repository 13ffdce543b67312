/*
 * Action requesting meal plan recipes for one date range.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.foundation.redux.CkAction

data class MealPlanRecipesLoad(
    val dateRange: MealPlannerDateRange
) : CkAction
