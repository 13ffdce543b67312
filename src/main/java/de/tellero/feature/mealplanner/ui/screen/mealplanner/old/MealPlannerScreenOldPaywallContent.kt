/*
 * Renders the meal planner paywall from the old screen's view state. It takes the paywall info and
 * the showPaywallB flag (passed as isDialog) from the current state value, sends login clicks to
 * the view model, and passes the shop and landing page actions straight from the caller.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywall

@Composable
internal fun AnimatedVisibilityScope.MealPlannerScreenOldPaywallContent(
    viewModel: MealPlannerViewModelOld,
    onPaywallOpenShop: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit,
    viewState: State<MealPlannerViewModelOld.ViewState>,
) {
    val paywallInfo = viewState.value.paywallInfo
    val showPaywallB = viewState.value.showPaywallB

    // Remembered per view model, so the bound reference keeps the same identity across
    // recompositions.
    val onPaywallLogIn = remember(viewModel) { viewModel::onPaywallLogInClicked }

    MealPlannerPaywall(
        paywallInfo = paywallInfo,
        isDialog = showPaywallB,
        onLoginClick = onPaywallLogIn,
        onOpenShop = onPaywallOpenShop,
        onOpenLandingPage = onPaywallOpenLandingPage,
    )
}
