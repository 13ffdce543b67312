/*
 * Flow collector that wraps each emitted purchases result in a PurchasesLoadSuccess action and
 * dispatches it on the store.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class LoadStoreSuccessCollector<T>(private val store: TypedStore<AppState, Any>) : FlowCollector<PurchasesLoadSuccessParameter> {

    /**
     * Runs once per emitted value, for example from emitPurchases.
     */
    override suspend fun emit(value: PurchasesLoadSuccessParameter) {
        store.dispatch(PurchasesLoadSuccess(value))
    }
}
