package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.DateRange

/**
 * Tracking actions of the shopping list entries view. Unlike the detail view's PI, every action
 * here requires a non-null date range.
 */
interface MealPlannerShoppingListHomeTracking : CkAction {
    /**
     * Tracks a PI of the shopping list entries.
     *
     * @param [dateRange] which was rendered in the entries view
     */
    data class PI(
            val dateRange: DateRange
    ) : MealPlannerShoppingListHomeTracking

    /**
     * Tracks an interaction where the user wants to transfer the shopping list entries into the
     * shopping list app.
     *
     * @param [dateRange] which was rendered in the entries view
     */
    data class IngredientsTransfer(
            val dateRange: DateRange
    ) : MealPlannerShoppingListHomeTracking
}
