/*
 * Meal planner actions that the tracking middleware turns into analytics events, each carrying the
 * dates, date range or content id the event needs. Sealing the interface lets the middleware match
 * every subtype.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.redux.models.DateRange
import java.util.Date

sealed interface MealPlannerTracking: CkAction {
    /**
     * The meal plan may be null; the middleware then reads its start and end dates through
     * null-safe calls.
     */
    data class PI(val mealPlan: MealPlan?, val hasPaywall: Boolean) : MealPlannerTracking
    data class RecipeSchedule(val dateRange: DateRange, val date: Date, val contentId: String) : MealPlannerTracking
    data class NoteAdd(val dateRange: DateRange, val date: Date) : MealPlannerTracking
    data class Print(val dateRange: DateRange) : MealPlannerTracking
    data class Share(val dateRange: DateRange) : MealPlannerTracking
}
