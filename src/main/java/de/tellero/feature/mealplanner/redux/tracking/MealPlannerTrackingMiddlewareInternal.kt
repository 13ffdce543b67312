/*
 * Turns meal planner and meal planner shopping list tracking actions into analytics events sent
 * through CkAnalyticsTracker. The middleware in `all` matches each action by type and calls one
 * private builder, then always forwards the action to next. Each builder formats its dates with
 * yyyyMMdd and hands one generated event to the tracker. The paywall builders instead send lists
 * of ecommerce items whose id, index and name are fixed per position. The only state is the
 * injected tracker.
 */
package de.tellero.feature.mealplanner.redux.tracking

import de.tellero.foundation.redux.CkAppState
import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PaywallEcommerceSimpleItem
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PaywallIndex
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PaywallItemId
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PaywallItemName
import de.tellero.cts.generated.events.CtsMealplannerShoppingListDetailTracking
import de.tellero.cts.generated.events.CtsMealplannerShoppingListHomeTracking
import de.tellero.cts.generated.events.CtsMealplannerTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.date.yyyyMMdd
import org.obratra.Middleware
import org.obratra.middleware

/**
 * Holds no state of its own besides the tracker, so one instance can serve every action the store
 * dispatches.
 */
internal class MealPlannerTrackingMiddlewareInternal(
    private val analyticsTracker: CkAnalyticsTracker,
) : MealPlannerTrackingMiddleware {

    /**
     * The store argument is ignored and the when is a statement without else, so any action not
     * listed here sends nothing and still reaches next unchanged.
     */
    override val all: Middleware<CkAppState> = middleware { _, next, action ->
        when (action) {
            is MealPlannerTracking.PI -> trackMealPlannerScreenView(action)

            is MealPlannerTracking.RecipeSchedule -> trackMealPlannerRecipeSchedule(action)
            is MealPlannerTracking.NoteAdd -> trackMealPlannerNoteAdd(action)
            is MealPlannerTracking.Print -> trackMealPlannerPrint(action)
            is MealPlannerTracking.Share -> trackMealPlannerShare(action)

            is MealPlannerTracking.Paywall.PI -> trackMealPlannerPaywall(action)
            is MealPlannerTracking.Paywall.Click -> trackMealPlannerPaywallClick(action)

            is MealPlannerShoppingListHomeTracking.PI -> trackMealPlannerShoppingListScreenView(
                action
            )
            is MealPlannerShoppingListHomeTracking.IngredientsTransfer -> trackMealPlannerIngredientsTransfer(
                action
            )
            is MealPlannerShoppingListDetailTracking.PI -> trackMealPlannerShoppingListDetailScreenView(
                action
            )
            is MealPlannerShoppingListDetailTracking.Print -> trackMealPlannerShoppingListPrint(
                action
            )
            is MealPlannerShoppingListDetailTracking.Share -> trackMealPlannerShoppingListShare(
                action
            )
        }

        // Runs after the matching tracker call, so the event is sent before later middleware and
        // reducers see the action; if a builder throws, the action is not forwarded.
        next(action)
    }

    /**
     * The meal plan may be null here, so both dates go through the nullable yyyyMMdd receiver;
     * hasPaywall is passed as is.
     */
    private fun trackMealPlannerScreenView(pi: MealPlannerTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.screenView(
                eventDateStart = pi.mealPlan?.startDate.yyyyMMdd(),
                eventDateEnd = pi.mealPlan?.endDate.yyyyMMdd(),
                hasPaywall = pi.hasPaywall
            )
        )
    }

    /**
     * Unlike the detail screen, the home screen action carries a non-null date range, so from and
     * to are read directly.
     */
    private fun trackMealPlannerShoppingListScreenView(pi: MealPlannerShoppingListHomeTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.screenView(
                eventDateStart = pi.dateRange.from.yyyyMMdd(),
                eventDateEnd = pi.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * The date range may be null, so from and to are read with safe calls and the nullable
     * yyyyMMdd receiver formats whatever results.
     */
    private fun trackMealPlannerShoppingListDetailScreenView(pi: MealPlannerShoppingListDetailTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.screenView(
                eventDateStart = pi.dateRange?.from.yyyyMMdd(),
                eventDateEnd = pi.dateRange?.to.yyyyMMdd()
            )
        )
    }

    /**
     * Sends both the day the recipe was put on and the start and end of the range shown, plus the
     * recipe id.
     */
    private fun trackMealPlannerRecipeSchedule(schedule: MealPlannerTracking.RecipeSchedule) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.recipeSchedule(
                eventDate = schedule.date.yyyyMMdd(),
                recipeId = schedule.recipeId,
                eventDateStart = schedule.dateRange.from.yyyyMMdd(),
                eventDateEnd = schedule.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Same date fields as recipe scheduling, without a recipe id.
     */
    private fun trackMealPlannerNoteAdd(add: MealPlannerTracking.NoteAdd) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerNoteAdd(
                eventDate = add.date.yyyyMMdd(),
                eventDateStart = add.dateRange.from.yyyyMMdd(),
                eventDateEnd = add.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Only the shown range is sent; print and share below build the same two dates for different
     * events.
     */
    private fun trackMealPlannerPrint(print: MealPlannerTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerPrint(
                eventDateStart = print.dateRange.from.yyyyMMdd(),
                eventDateEnd = print.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Mirrors the print event, differing only in the event factory called.
     */
    private fun trackMealPlannerShare(share: MealPlannerTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerShare(
                eventDateStart = share.dateRange.from.yyyyMMdd(),
                eventDateEnd = share.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Reports moving ingredients to the shopping list with the range they were taken from.
     */
    private fun trackMealPlannerIngredientsTransfer(transfer: MealPlannerShoppingListHomeTracking.IngredientsTransfer) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.ingredientsTransfer(
                eventDateStart = transfer.dateRange.from.yyyyMMdd(),
                eventDateEnd = transfer.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Uses the detail screen's event group, unlike the meal planner print above.
     */
    private fun trackMealPlannerShoppingListPrint(print: MealPlannerShoppingListDetailTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListPrint(
                eventDateStart = print.dateRange.from.yyyyMMdd(),
                eventDateEnd = print.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Same two dates as the shopping list print, under the share event.
     */
    private fun trackMealPlannerShoppingListShare(share: MealPlannerShoppingListDetailTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListShare(
                eventDateStart = share.dateRange.from.yyyyMMdd(),
                eventDateEnd = share.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * Builds the paywall impression as up to three items with fixed positions. For a logged-in
     * user the list is Shop at index 0 and LandingPage at index 1. Otherwise Login follows at
     * index 2. All items carry the action's variant.
     */
    private fun trackMealPlannerPaywall(pi: MealPlannerTracking.Paywall.PI) {
        analyticsTracker.trackEvent(
            CtsGlobalListsTracking.viewItemListPaywall(
                listOfNotNull(
                    PaywallEcommerceSimpleItem(
                        itemId = PaywallItemId.Mealplanner,
                        index = PaywallIndex.Int0,
                        itemName = PaywallItemName.Shop,
                        itemVariant = pi.variant
                    ),
                    PaywallEcommerceSimpleItem(
                        itemId = PaywallItemId.Mealplanner,
                        index = PaywallIndex.Int1,
                        itemName = PaywallItemName.LandingPage,
                        itemVariant = pi.variant
                    ),
                    // the login item is only listed for users who are not logged in
                    PaywallEcommerceSimpleItem(
                        itemId = PaywallItemId.Mealplanner,
                        index = PaywallIndex.Int2,
                        itemName = PaywallItemName.Login,
                        itemVariant = pi.variant,
                    ).takeIf { !pi.isLoggedIn }
                )
            )
        )
    }

    /**
     * Sends exactly one item, picked by the click subtype. It reuses the id, index and name that
     * the impression gives the same button, so a click on Login carries index 2 just as in the
     * view list. Because the when is used as a value without else, a new Click subtype fails to
     * compile until a branch is added here.
     */
    private fun trackMealPlannerPaywallClick(click: MealPlannerTracking.Paywall.Click) {
        analyticsTracker.trackEvent(
            CtsGlobalListsTracking.selectItemPaywall(
                listOf(
                    when (click) {
                        is MealPlannerTracking.Paywall.Click.Shop -> PaywallEcommerceSimpleItem(
                            itemId = PaywallItemId.Mealplanner,
                            index = PaywallIndex.Int0,
                            itemName = PaywallItemName.Shop,
                            itemVariant = click.variant

                        )
                        is MealPlannerTracking.Paywall.Click.LandingPage -> PaywallEcommerceSimpleItem(
                            itemId = PaywallItemId.Mealplanner,
                            index = PaywallIndex.Int1,
                            itemName = PaywallItemName.LandingPage,
                            itemVariant = click.variant
                        )
                        is MealPlannerTracking.Paywall.Click.Login -> PaywallEcommerceSimpleItem(
                            itemId = PaywallItemId.Mealplanner,
                            index = PaywallIndex.Int2,
                            itemName = PaywallItemName.Login,
                            itemVariant = click.variant
                        )
                    }
                )
            )
        )
    }
}
