/*
 * Shows the purchase success tile for the store product that the view state resolves from the
 * selected package id.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
internal fun AnimatedVisibilityScope.SuccessContent(
    viewState: State<ShopViewState>,
    selectedPackageId: MutableState<Int?>,
    onBack: () -> Unit
) {
    val product = viewState.value.storeProductForPackageId(selectedPackageId.value)

    // When the lookup returns null, nothing is composed, so the scope stays empty.
    if (product != null) {
        ShopSuccessTile(
            storeProduct = product,
            onBack = onBack
        )
    }
}
