/*
 * Adapts the store to a FlowCollector so that action-emitting functions dispatch straight into it,
 * in emission order.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class StoreDispatchCollector(
  private val store: TypedStore<AppState, Any>
) : FlowCollector<CkAction> {
  override suspend fun emit(value: CkAction) {
    store.dispatch(value)
  }
}
