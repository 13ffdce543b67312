/*
 * Forwards each emitted impressum text to the store as an ImpressumLoadSuccess action, one
 * dispatch per value.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class ImpressumLoadCollector(private val store: TypedStore<AppState, Any>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        store.dispatch(ImpressumLoadSuccess(value))
    }
}
