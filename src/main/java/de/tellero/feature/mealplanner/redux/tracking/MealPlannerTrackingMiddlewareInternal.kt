package de.tellero.feature.mealplanner.redux.tracking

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

internal class MealPlannerTrackingMiddlewareInternal(
    private val analyticsTracker: CkAnalyticsTracker,
) : MealPlannerTrackingMiddleware {

    /**
     * Every action is passed on to next after any tracking, so this middleware never blocks or
     * changes an action. Action types not listed are only forwarded. Tracking runs before the
     * reducers, so each event is built from the action's own fields, not from the state that
     * follows.
     */
    override val all: Middleware<State> = middleware { _, next, action ->
        when (action) {
            is MealPlannerTracking.PI -> trackMealPlannerScreenView(action)

            is MealPlannerTracking.RecipeSchedule -> trackMealPlannerRecipeSchedule(action)
            is MealPlannerTracking.NoteAdd -> trackMealPlannerNoteAdd(action)
            is MealPlannerTracking.Print -> trackMealPlannerPrint(action)
            is MealPlannerTracking.Share -> trackMealPlannerShare(action)

            is MealPlannerTracking.Paywall.PI -> trackMealPlannerPaywall(action)
            is MealPlannerTracking.Paywall.Click -> trackMealPlannerPaywallLoginClick(action)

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

        next(action)
    }

    /**
     * mealPlan may be null. Kotlin's safe call does not skip the rest of the chain, so a null date
     * reaches yyyyMMdd, which therefore accepts a nullable receiver. premium is taken straight
     * from hasPaywall.
     */
    private fun trackMealPlannerScreenView(pi: MealPlannerTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.screenView(
                from = pi.mealPlan?.startDate.yyyyMMdd(),
                to = pi.mealPlan?.endDate.yyyyMMdd(),
                premium = pi.hasPaywall
            )
        )
    }

    private fun trackMealPlannerShoppingListScreenView(pi: MealPlannerShoppingListHomeTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.screenView(
                from = pi.dateRange.from.yyyyMMdd(),
                to = pi.dateRange.to.yyyyMMdd(),
            )
        )
    }

    /**
     * Unlike the home screen, dateRange is nullable here and goes through the same nullable
     * yyyyMMdd path as in the meal planner screen view.
     */
    private fun trackMealPlannerShoppingListDetailScreenView(pi: MealPlannerShoppingListDetailTracking.PI) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.screenView(
                from = pi.dateRange?.from.yyyyMMdd(),
                to = pi.dateRange?.to.yyyyMMdd()
            )
        )
    }

    /**
     * Sends both the single day the recipe was scheduled on and the from/to range being shown.
     */
    private fun trackMealPlannerRecipeSchedule(schedule: MealPlannerTracking.RecipeSchedule) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.recipeSchedule(
                mealplannerScheduleDate = schedule.date.yyyyMMdd(),
                mealplannerScheduleRecipeId = schedule.recipeId,
                from = schedule.dateRange.from.yyyyMMdd(),
                to = schedule.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerNoteAdd(add: MealPlannerTracking.NoteAdd) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerNoteAdd(
                mealplannerScheduleDate = add.date.yyyyMMdd(),
                from = add.dateRange.from.yyyyMMdd(),
                to = add.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerPrint(print: MealPlannerTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerPrint(
                from = print.dateRange.from.yyyyMMdd(),
                to = print.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerShare(share: MealPlannerTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerTracking.mealplannerShare(
                from = share.dateRange.from.yyyyMMdd(),
                to = share.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerIngredientsTransfer(transfer: MealPlannerShoppingListHomeTracking.IngredientsTransfer) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListHomeTracking.ingredientsTransfer(
                from = transfer.dateRange.from.yyyyMMdd(),
                to = transfer.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerShoppingListPrint(print: MealPlannerShoppingListDetailTracking.Print) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListPrint(
                from = print.dateRange.from.yyyyMMdd(),
                to = print.dateRange.to.yyyyMMdd()
            )
        )
    }

    private fun trackMealPlannerShoppingListShare(share: MealPlannerShoppingListDetailTracking.Share) {
        analyticsTracker.trackEvent(
            CtsMealplannerShoppingListDetailTracking.shoppingListShare(
                from = share.dateRange.from.yyyyMMdd(),
                to = share.dateRange.to.yyyyMMdd()
            )
        )
    }

    /**
     * The item indices 0, 1 and 2 must match the ones used for the same items in the click handler
     * below, so that a selection lines up with its listed item. takeIf gives null for a logged-in
     * user, and listOfNotNull drops it. In that case two items are sent (indices 0 and 1), and
     * index 2 is absent rather than renumbered.
     */
    private fun trackMealPlannerPaywall(pi: MealPlannerTracking.Paywall.PI) {
        analyticsTracker.trackEvent(
            CtsGlobalListsTracking.viewItemListPaywall(
                listOfNotNull(
                    PaywallEcommerceSimpleItem(
                        ItemId = PaywallItemId.Mealplanner,
                        ItemIndex = PaywallIndex.Int0,
                        ItemName = PaywallItemName.Shop,
                        ItemVariant = pi.variant
                    ),
                    PaywallEcommerceSimpleItem(
                        ItemId = PaywallItemId.Mealplanner,
                        ItemIndex = PaywallIndex.Int1,
                        ItemName = PaywallItemName.LandingPage,
                        ItemVariant = pi.variant
                    ),
                    // the login item is only listed for users who are not logged in
                    PaywallEcommerceSimpleItem(
                        ItemId = PaywallItemId.Mealplanner,
                        ItemIndex = PaywallIndex.Int2,
                        ItemName = PaywallItemName.Login,
                        ItemVariant = pi.variant,
                    ).takeIf { !pi.isLoggedIn }
                )
            )
        )
    }

    /**
     * Handles Shop, LandingPage and Login clicks, not only login. Each click sends a one-item list
     * with the same id, index and name as that item in the paywall view event. The when is used as
     * an expression and has no else, so a new Click subtype must be given a branch here.
     */
    private fun trackMealPlannerPaywallLoginClick(click: MealPlannerTracking.Paywall.Click) {
        analyticsTracker.trackEvent(
            CtsGlobalListsTracking.selectItemPaywall(
                listOf(
                    when (click) {
                        is MealPlannerTracking.Paywall.Click.Shop -> PaywallEcommerceSimpleItem(
                            ItemId = PaywallItemId.Mealplanner,
                            ItemIndex = PaywallIndex.Int0,
                            ItemName = PaywallItemName.Shop,
                            ItemVariant = click.variant

                        )
                        is MealPlannerTracking.Paywall.Click.LandingPage -> PaywallEcommerceSimpleItem(
                            ItemId = PaywallItemId.Mealplanner,
                            ItemIndex = PaywallIndex.Int1,
                            ItemName = PaywallItemName.LandingPage,
                            ItemVariant = click.variant
                        )
                        is MealPlannerTracking.Paywall.Click.Login -> PaywallEcommerceSimpleItem(
                            ItemId = PaywallItemId.Mealplanner,
                            ItemIndex = PaywallIndex.Int2,
                            ItemName = PaywallItemName.Login,
                            ItemVariant = click.variant
                        )
                    }
                )
            )
        )
    }
}
