/*
 * Redux action carrying the date range selected for the shopping list.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.foundation.redux.CkAction

data class MealPlannerShoppingListDateRangeSelect(
    val dateRange: MealPlannerDateRange
) : CkAction
