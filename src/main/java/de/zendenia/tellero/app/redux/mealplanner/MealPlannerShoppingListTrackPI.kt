package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.models.DateRange

/**
 * Tracks a PI of the shopping list.
 *
 * @param [origin] where the user has started the action
 * @param [dateRange] which was rendered in the entries view
 */
data class MealPlannerShoppingListTrackPI(
        val origin: Origin,
        val dateRange: DateRange?
) : CkAction
