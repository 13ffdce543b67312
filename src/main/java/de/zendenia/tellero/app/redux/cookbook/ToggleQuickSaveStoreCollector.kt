/*
 * Adapts a store to FlowCollector, so emit-based helpers such as emitToggleQuickSave dispatch each
 * emitted action straight to the store.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ToggleQuickSaveStoreCollector(
    private val store: TypedStore<AppState, CkAction>
) : FlowCollector<CkAction> {
    override suspend fun emit(value: CkAction) {
        store.dispatch(value)
    }
}
