package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.MutableState

import de.zendenia.tellero.app.redux.shop.ShopCheckoutState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes pairs on only while the checkout state is Login, the flag is set and a package is selected.
class LoginPurchaseFilterFlow(
    private val upstream: Flow<Pair<ShopCheckoutState, Boolean>?>,
    private val selectedPackageId: MutableState<String?>
) : Flow<Any?> {
    /**
     * The selection is read on every emission, so changes made after collection starts still take
     * effect.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LoginPurchaseFilterCollector(collector, selectedPackageId))
    }
}
