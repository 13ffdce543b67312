/*
 * Forwards every action emitted into this collector straight to the app store's dispatch, so
 * flow-based purchase code can feed actions into the store.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore
import de.zendenia.tellero.app.redux.app.AppState

internal class PurchaseActionCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<CkAction> {
    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
