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
    /**
     * Draws the tile for items[index]; index must be within items' bounds.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Reading value during composition makes this item recompose whenever the view state
        // changes.
        val viewState = viewStateDelegate.value
        val checkoutState = viewState.checkoutState
        val isUserLoggedIn = viewState.isUserLoggedIn
        val isAgbConfirmed = viewState.agbConfirmed
        val isUpgradeFlow = viewState.showUpgradeFlow
        // Only index 0 shows the top bar; every later item shows a divider instead.
        val isPreviusToLastItem = index == 0
        val isNotFirstItem = index > 0
        val onClickActiveUpgradeCta = remember(viewModel) { viewModel::launchSubscriptionOverview }
        // Stores the selected package id in shared state before notifying the view model.
        val onClickItem = remember(selectedPackageIdDelegate, viewModel) {
            { packageId: String, product: StoreProduct ->
                selectedPackageIdDelegate.value = packageId
                viewModel.itemSelected(product)
            }
        }

        ShopItemTile(
            item = item,
            checkoutState = checkoutState,
            isUserLoggedIn = isUserLoggedIn,
            isAgbConfirmed = isAgbConfirmed,
            showTopBar = isPreviusToLastItem,
            showDivider = isNotFirstItem,
            isUpgradeFlow = isUpgradeFlow,
            onClickItem = onClickItem,
            onOpenUrl = onOpenUrl,
            onClickActiveUpgradeCta = onClickActiveUpgradeCta
        )
    }
}
