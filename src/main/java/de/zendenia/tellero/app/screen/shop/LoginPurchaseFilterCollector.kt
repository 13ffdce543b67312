/*
 * Forwards an upstream pair of checkout state and flag downstream only when the state is Login,
 * the flag is true and a package id is selected; any other value is dropped.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.MutableState

import de.zendenia.tellero.app.redux.shop.ShopCheckoutState

import kotlinx.coroutines.flow.FlowCollector

class LoginPurchaseFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val selectedPackageId: MutableState<String?>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value returns without emitting anything.
        val (checkoutState, isLoggedIn) = value as Pair<ShopCheckoutState, Boolean>? ?: return
        if (checkoutState == ShopCheckoutState.Login &&
            isLoggedIn &&
            selectedPackageId.value != null
        ) {
            downstream.emit(value)
        }
    }
}
