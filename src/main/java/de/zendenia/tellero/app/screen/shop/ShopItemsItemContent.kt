/*
 * Draws one shop tile per lazy list index from the item at that index and the ShopViewState held
 * in a State delegate. Reading viewStateDelegate.value during composition makes every tile
 * recompose when the view state changes. Purchase and paywall callbacks are built from the shared
 * view model and the selected package id state passed in by the caller.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import de.tellero.feature.shop.model.StoreProduct
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel

class ShopItemsItemContent(
    private val items: List<ShopItemDisplayModel>,
    private val viewModel: ShopViewModel,
    private val selectedPackageIdDelegate: MutableState<String?>,
    private val onOpenUrl: (String) -> Unit,
    private val viewStateDelegate: State<ShopViewState>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val viewState = viewStateDelegate.value
        val checkoutState = viewState.checkoutState
        val isUserLoggedIn = viewState.isUserLoggedIn
        val isAgbConfirmed = viewState.agbConfirmed
        val isUpgradeFlow = viewState.showUpgradeFlow
        val isFirstItem = index == 0
        val isNotFirstItem = index > 0
        ShopItemTile(
            displayModel = item,
            checkoutState = checkoutState,
            showAgb = isUserLoggedIn && !isAgbConfirmed,
            isPurchased = false,
            expandedByDefault = isFirstItem,
            isItemCollapsable = isNotFirstItem || items.size > 1,
            isUpgradeFlow = isUpgradeFlow,
            onPurchase = remember(viewModel, selectedPackageIdDelegate) { PurchaseHandler(viewModel, selectedPackageIdDelegate) },
            onOpenUrl = onOpenUrl,
            onPurPaywallShown = remember(viewModel) { PaywallShownTracker(viewModel) },
        )
    }
}
