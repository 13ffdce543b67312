/*
 * Shows the meal-planner paywall on the edit-week screen, using paywall data from the view state.
 * Login goes to the view model, while the shop and landing-page actions go to the caller.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.tellero.feature.mealplanner.model.display.MealPlannerEditWeekViewState
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywall

@Composable
internal fun AnimatedVisibilityScope.MealPlannerEditWeekPaywall(
    viewModel: MealPlannerEditWeekViewModel,
    onPaywallOpenShop: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit,
    viewState: State<MealPlannerEditWeekViewState>,
) {
    // showPaywallB is passed as isDialog. It is read from viewState on each recomposition, so a
    // change to it re-renders the paywall.
    MealPlannerPaywall(
        paywallInfo = viewState.value.paywallInfo,
        isDialog = viewState.value.showPaywallB,
        onLoginClick = viewModel::onPaywallLogInClicked,
        onOpenShop = onPaywallOpenShop,
        onOpenLandingPage = onPaywallOpenLandingPage,
    )
}
