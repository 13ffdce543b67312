/*
 * Shows the Plus promo banner with text and countdown taken from the view state, and sends clicks
 * and dismissals to the view model. It logs an impression once on entry. Its bottom padding
 * depends on whether the bottom navigation is shown.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import de.tellero.feature.shop.plus.banner.PlusPromoBanner
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation

internal class MainScreenPlusPromoBannerContent(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val showBottomNav: MutableState<Boolean>,
    val viewState: State<MainViewModel.MainViewState>,
)

@Composable
internal operator fun MainScreenPlusPromoBannerContent.invoke() {
    /**
     * With the constant Unit key, the impression is tracked once per entry into composition, not
     * on every recomposition.
     */
    LaunchedEffect(key1 = Unit) { viewModel.trackPromoBannerImpression() }
    /**
     * With the bottom nav visible, the padding is zero. Otherwise the banner takes the system
     * navigation-bar inset as bottom padding.
     */
    val paddingBottom = if (showBottomNav.value) {
        Dimens.padding_0
    } else {
        WindowInsets.navigationBars
            .asPaddingValues()
            .calculateBottomPadding()
    }
    /**
     * animateContentSize sits outside the padding, so toggling showBottomNav animates the height
     * change over 100 ms.
     */
    val modifier = Modifier
        .animateContentSize(animationSpec = tween(100))
        .padding(bottom = paddingBottom)

    /**
     * Click tracking runs before navigating to the shop. The origin has no screen, only a fixed
     * element label.
     */
    val onClick = {
        viewModel.onPromoBannerClick()
        CommonNavigation.shop.navigate(
            navController = navController,
            origin = Origin.from(screen = null, element = "promotion-plus-banner"),
        )
    }

    PlusPromoBanner(
        text = viewState.value.plusPromoBannerText,
        countdownText = viewState.value.plusSaleCountdownText,
        onClick = onClick,
        onDismiss = { viewModel.dismissPromoBanner() },
        modifier = modifier,
    )
}
