/*
 * Tracking actions for the shopping list detail: a page impression reported to AGF under the
 * weekly planner asset, plus share and print events for a date range.
 */
package de.tellero.feature.mealplanner.redux.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.foundation.redux.CkAction

internal object MealPlannerShoppingListDetailTracking {
    /**
     * Unlike the home page impression, this one allows a null date range.
     */
    data class PI(val dateRange: MealPlannerDateRange?) : CkAction, AgfPI {
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_wochenplaner",
            section = "wochenplaner_einkaufsliste"
        )
    }

    data class Share(val dateRange: MealPlannerDateRange) : CkAction
    data class Print(val dateRange: MealPlannerDateRange) : CkAction
}
