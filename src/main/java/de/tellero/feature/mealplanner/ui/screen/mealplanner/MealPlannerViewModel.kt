/*
 * Maps app state into the meal planner screen's view state and passes paywall tracking calls
 * through to a paywall delegate. The delegate is built once, at construction, with the store's
 * dispatch function and the paywall B flag read from the store state at that moment. Every view
 * state then reuses that fixed flag instead of reading it from the incoming state. A login click
 * from the paywall first records tracking and then dispatches the action that opens login.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.lifecycle.SavedStateHandle
import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerActionAdapter
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallTrackingDelegate
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import org.obratra.TypedStore

class MealPlannerViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val selector: MealPlannerSelectorAdapter,
    private val actionAdapter: MealPlannerActionAdapter
) : CkViewModel<CkAppState, MealPlannerViewModel.ViewState>(
    store,
    savedStateHandle
) {

    /**
     * The paywall B flag is taken from store.state only here, so later state changes do not change
     * showPaywallB for this view model's lifetime.
     */
    private val delegate = MealPlannerPaywallTrackingDelegate(
        dispatcher = store.dispatch,
        showPaywallB = selector.isPaywallBEnabled(store.state)
    )

    val paywallVariant: CtsGlobalListsTracking.PaywallItemVariant get() = delegate.paywallVariant
    val showPaywallB: Boolean get() = delegate.showPaywallB

    fun trackPaywallLandingPageButtonClick() = delegate.trackPaywallLandingPageButtonClick()
    fun trackPaywallShopButtonClick() = delegate.trackPaywallShopButtonClick()
    fun trackPaywallLoginButtonClick() = delegate.trackPaywallLoginButtonClick()

    override fun mapViewState(appState: CkAppState) = ViewState(
        isLoggedIn = selector.isUserLoggedIn(appState),
        hasMealPlanAccess = selector.hasMealPlanAccess(appState) && selector.isUserLoggedIn(appState),
        showPaywallB = showPaywallB,
        paywallInfo = selector.paywallInfo(appState)
    )

    /**
     * Tracking runs before the dispatch, so the click is recorded even if the login action changes
     * the screen right away.
     */
    fun onPaywallLogInClicked() {
        trackPaywallLoginButtonClick()
        dispatch(actionAdapter.userLoginOpen())
    }

    fun onPrint() {
    }

    fun onShare() {
    }

    data class ViewState(
        val isLoggedIn: Boolean,
        val hasMealPlanAccess: Boolean,
        val showPaywallB: Boolean,
        val paywallInfo: MealPlannerPaywallInfo,
    ) : CkViewState
}
