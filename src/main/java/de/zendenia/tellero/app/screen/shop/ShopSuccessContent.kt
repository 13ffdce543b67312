/*
 * Shows the purchase success tile for the product of the currently selected package and wires the
 * tile's finish action to the back callback.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ShopSuccessContent(
    private val viewState: State<ShopViewState>,
    private val selectedPackageId: MutableState<String?>,
    private val onBack: () -> Unit,
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // If the lookup returns null for the selected id, this composable emits nothing.
        viewState.value
            .storeProductForPackageId(packageId = selectedPackageId.value)
            ?.let { purchasedProduct ->
                ShopSuccessTile(
                    purchasedStoreProduct = purchasedProduct,
                    onFinish = onBack,
                )
            }
    }
}
