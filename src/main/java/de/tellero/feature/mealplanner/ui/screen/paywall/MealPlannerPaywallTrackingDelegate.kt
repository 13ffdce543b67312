/*
 * Turns paywall button clicks and PI calls into MealPlannerTracking events sent through the
 * injected dispatcher. Each event carries the A or B variant chosen from showPaywallB at
 * construction. Callers invoke one track method per action.
 */
package de.tellero.feature.mealplanner.ui.screen.paywall

import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking.Paywall.Click
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking.Paywall.PI

internal class MealPlannerPaywallTrackingDelegate(
    private val dispatcher: (MealPlannerTracking) -> Any,
    val showPaywallB: Boolean
) {
    /**
     * This is computed once, so every event from one instance carries the same variant.
     */
    val paywallVariant =
        if (showPaywallB) {
            CtsGlobalListsTracking.PaywallItemVariant.VersionB
        } else {
            CtsGlobalListsTracking.PaywallItemVariant.VersionA
        }

    /**
     * The dispatcher's return value is dropped, so every track method returns Unit.
     */
    private fun dispatch(tracking: MealPlannerTracking) {
        dispatcher.invoke(tracking)
    }

    fun trackPaywallLandingPageButtonClick() {
        dispatch(Click.LandingPage(paywallVariant))
    }

    fun trackPaywallShopButtonClick() {
        dispatch(Click.Shop(paywallVariant))
    }

    fun trackPaywallLoginButtonClick() {
        dispatch(Click.Login(paywallVariant))
    }

    /**
     * isLoggedIn is passed through unchanged, together with the variant.
     */
    fun trackPaywallPI(isLoggedIn: Boolean) {
        dispatch(PI(isLoggedIn, paywallVariant))
    }
}
