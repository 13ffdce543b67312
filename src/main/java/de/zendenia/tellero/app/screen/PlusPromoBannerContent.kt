/*
 * Shows the Plus promo banner inside its caller's animated visibility scope and logs an impression
 * when the banner enters composition. The banner text and countdown come from the main view state.
 * A click first reports to the view model and then navigates to the shop, while dismiss only
 * notifies the view model. The bottom padding depends on whether the bottom navigation is
 * currently shown.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.plus.banner.PlusPromoBanner
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation

@Composable
internal fun AnimatedVisibilityScope.PlusPromoBannerContent(
    viewModel: MainViewModel,
    navController: NavHostController,
    showBottomNav: MutableState<Boolean>,
    viewState: State<MainViewModel.MainViewState>
) {
    // Because the effect is keyed on Unit, the impression is tracked once each time this content
    // enters composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.trackPromoBannerImpression() }

    // Without the bottom navigation the banner has to clear the system navigation bar itself.
    val bottomPadding = if (showBottomNav.value) {
        Dimens.padding_0
    } else {
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    }

    // Size changes animate over 100 ms, for example when the bottom padding switches between zero
    // and the navigation bar inset as the bottom navigation appears or disappears.
    val modifier = Modifier
        .animateContentSize(animationSpec = tween(durationMillis = 100))
        .padding(bottom = bottomPadding)

    // A click is reported before navigation starts. The shop origin it passes has no tracking name
    // and a "promo_banner" source.
    PlusPromoBanner(
        text = viewState.value.plusPromoBannerText,
        countdownText = viewState.value.plusSaleCountdownText,
        onClick = {
            viewModel.onPromoBannerClick()
            with(CommonNavigation.shop) { navController.navigate(origin = ShopOrigin(null, "promo_banner")) }
        },
        onDismiss = { viewModel.dismissPromoBanner() },
        modifier = modifier
    )
}
