/*
 * Tracking actions for the shopping list home: an AGF page impression with its own section, plus
 * an event for transferring ingredients for a date range.
 */
package de.tellero.feature.mealplanner.redux.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.foundation.redux.CkAction

object MealPlannerShoppingListHomeTracking {
    data class PI(val dateRange: MealPlannerDateRange) : CkAction, AgfPI {
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_wochenplaner",
            section = "wochenplaner_rezept_auswahl"
        )
    }

    data class IngredientsTransfer(val dateRange: MealPlannerDateRange) : CkAction
}
