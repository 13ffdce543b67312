/*
 * Middleware that watches the action stream, turns each meal planner and shopping list tracking
 * action into a generated analytics event, and sends it to the injected tracker. Each handler
 * reads dates from the action, formats them with yyyyMMdd and passes them in the argument order
 * its event factory expects. The action itself is never changed. After any tracking, the action
 * goes on to the rest of the chain.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.cts.generated.events.CtsMealplannerShoppingListDetailTracking
import de.tellero.cts.generated.events.CtsMealplannerShoppingListHomeTracking
import de.tellero.cts.generated.events.CtsMealplannerTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.util.extensions.yyyyMMdd
import org.obratra.middleware

class MealPlannerTrackingMiddlewareNew(private val analyticsTracker: IAnalyticsTracker) {

    /**
     * The `when` is a statement, not an expression, so actions of any other type match no branch
     * and produce no event. Tracking runs before next, so the event is sent before later
     * middleware sees the action.
     */
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is MealPlannerTracking.PI -> trackMealPlannerScreenView(action)
            is MealPlannerTracking.RecipeSchedule -> trackMealPlannerRecipeSchedule(action)
            is MealPlannerTracking.NoteAdd -> trackMealPlannerNoteAdd(action)
            is MealPlannerTracking.Print -> trackMealPlannerPrint(action)
            is MealPlannerTracking.Share -> trackMealPlannerShare(action)
            is MealPlannerShoppingListHomeTracking.PI -> trackMealPlannerShoppingListScreenView(action)
            is MealPlannerShoppingListHomeTracking.IngredientsTransfer -> trackMealPlannerIngredientsTransfer(action)
            is MealPlannerShoppingListDetailTracking.PI -> trackMealPlannerShoppingListDetailScreenView(action)
            is MealPlannerShoppingListDetailTracking.Print -> trackMealPlannerShoppingListPrint(action)
            is MealPlannerShoppingListDetailTracking.Share -> trackMealPlannerShoppingListShare(action)
        }
        // This call sits outside the `when` so that untracked actions also continue. Dropping it
        // would halt every action here, not only the tracked ones.
        next(action)
    }

    /**
     * The range comes from the meal plan's own start and end dates rather than a DateRange. When
     * the plan is absent, both dates are read through null-safe calls, and the paywall flag is
     * still sent.
     */
    private fun trackMealPlannerScreenView(action: MealPlannerTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.screenView(
                action.mealPlan?.startDate.yyyyMMdd(),
                action.mealPlan?.endDate.yyyyMMdd(),
                action.hasPaywall
            )
        )
    }

    /**
     * The home screen's dateRange is non-null, so both bounds are read directly.
     */
    private fun trackMealPlannerShoppingListScreenView(action: MealPlannerShoppingListHomeTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.screenView(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * Unlike the home screen view, this action's dateRange is nullable. Both bounds are read with
     * ?., so a missing range still sends an event.
     */
    private fun trackMealPlannerShoppingListDetailScreenView(action: MealPlannerShoppingListDetailTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.screenView(
                action.dateRange?.from.yyyyMMdd(),
                action.dateRange?.to.yyyyMMdd()
            )
        )
    }

    /**
     * The argument order is the scheduled day first, then the content id, then the range start and
     * end. Swapping these would mislabel fields in the event.
     */
    private fun trackMealPlannerRecipeSchedule(action: MealPlannerTracking.RecipeSchedule) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.recipeSchedule(
                action.date.yyyyMMdd(),
                action.contentId,
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * This has the same shape as recipe scheduling without a content id: the note's day first,
     * then the range bounds.
     */
    private fun trackMealPlannerNoteAdd(action: MealPlannerTracking.NoteAdd) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerNoteAdd(
                action.date.yyyyMMdd(),
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * This is the plain two-date shape, range start then end. It is shared with share, ingredients
     * transfer and the shopping list print and share handlers, where only the event factory
     * differs.
     */
    private fun trackMealPlannerPrint(action: MealPlannerTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerPrint(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    private fun trackMealPlannerShare(action: MealPlannerTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerShare(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * This reads from and to directly, with no null handling, because this action's dateRange is
     * non-null.
     */
    private fun trackMealPlannerIngredientsTransfer(action: MealPlannerShoppingListHomeTracking.IngredientsTransfer) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.ingredientsTransfer(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    private fun trackMealPlannerShoppingListPrint(action: MealPlannerShoppingListDetailTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListPrint(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

    private fun trackMealPlannerShoppingListShare(action: MealPlannerShoppingListDetailTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListShare(
                action.dateRange.from.yyyyMMdd(),
                action.dateRange.to.yyyyMMdd(),
            )
        )
    }

}
