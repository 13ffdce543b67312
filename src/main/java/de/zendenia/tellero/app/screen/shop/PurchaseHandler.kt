/*
 * Stores the chosen package id in the shared selection state first, then starts the purchase
 * through the view model.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.MutableState

class PurchaseHandler(
    private val viewModel: ShopViewModel,
    private val selectedPackageId: MutableState<String?>
) : (Boolean, String) -> Unit {
    override fun invoke(subscription: Boolean, packageId: String) {
        selectedPackageId.value = packageId
        viewModel.onPurchase(subscription, packageId)
    }
}
