/*
 * Lays out the main screen's overlay area: a full-size box, inset by the scaffold padding, holding
 * the ad banner content at the top start and an animated Plus promo banner at the bottom center.
 * The view state and the current destination together decide whether the promo banner appears. The
 * nav controller is passed down so both banners can open shop pages, and showBottomNav is
 * forwarded so the promo banner can choose its bottom inset.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

import de.tellero.component.ad.ada.ui.navigation.AdBannerNavigationProvider
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.showPlusPromoBanner

@Composable
internal fun MainScreenBoxContent(
    paddingValues: PaddingValues,
    navController: NavHostController,
    currentDestination: NavDestination?,
    viewModel: MainViewModel,
    viewState: State<MainViewModel.MainViewState>,
    showBottomNav: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // A click on the ad banner text opens the Plus landing page, with the shop origin built
        // from that banner's tracking name and an "ad-banner" source.
        AdBannerNavigationProvider(
            onAdBannerTextClick = { trackingName -> navController.navigateToPlusLandingPage(PlusLandingPageType.Plus, ShopOrigin(trackingName, "ad-banner")) }
        ) {
            // The trailing parentheses invoke the value returned by MainScreenAdBannerContent, so
            // its content is emitted inside this provider.
            MainScreenAdBannerContent(viewModel, navController, viewState)()
        }
        // The banner is visible only when the view state flag and the destination check are both
        // true.
        CkAnimatedVisibility(
            viewState.value.showPlusPromoBanner && currentDestination.showPlusPromoBanner(),
            modifier = Modifier.align(Alignment.BottomCenter),
            100,
        ) {
            PlusPromoBannerContent(viewModel, navController, showBottomNav, viewState)
        }
    }
}
