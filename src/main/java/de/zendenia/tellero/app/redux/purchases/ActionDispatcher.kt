/*
 * Bridges a Flow of CkAction values into the AppState store by dispatching each collected action.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class ActionDispatcher(private val store: TypedStore<AppState, Any>) : FlowCollector<CkAction> {
  /**
   * Each emitted action is passed to the store unchanged, in the order the flow emits it.
   */
  override suspend fun emit(value: CkAction) {
    store.dispatch(value)
  }
}
