package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.DateRange

/**
 * Groups the tracking actions of the shopping list detail view under one CkAction type. Only PI
 * accepts a null date range; Print and Share always carry one.
 */
interface MealPlannerShoppingListDetailTracking : CkAction {
    /**
     * Tracks a PI of the shopping list detail.
     *
     * @param [dateRange] which was rendered in the detail view
     */
    data class PI(
            val dateRange: DateRange?
    ) : MealPlannerShoppingListDetailTracking

    /**
     * Tracks an interaction where the user wants to print the shopping list.
     *
     * @param [dateRange] which was rendered in the detail view
     */
    data class Print(
            val dateRange: DateRange
    ) : MealPlannerShoppingListDetailTracking

    /**
     * Tracks an interaction where the user wants to share the shopping list.
     *
     * @param [dateRange] which was rendered in the detail view
     */
    data class Share(
            val dateRange: DateRange
    ) : MealPlannerShoppingListDetailTracking
}
