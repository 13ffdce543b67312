/*
 * Flow collector that passes each emitted action straight to the store's dispatch, so actions from
 * a flow reach the store in emission order.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ToggleQuickSaveDispatcher(
    private val store: TypedStore<AppState, Any>
) : FlowCollector<CkAction> {
    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
