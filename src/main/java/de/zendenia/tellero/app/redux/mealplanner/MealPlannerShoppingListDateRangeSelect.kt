package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.DateRange

/**
 * Selects the given date range for the shopping list.
 * @param [dateRange] to select
 */
data class MealPlannerShoppingListDateRangeSelect(
        val dateRange: DateRange
) : CkAction
