package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

/**
 * Forwards each loaded privacy text to the store, dispatching one DataPrivacyLoadSuccess per
 * emitted value.
 */
internal class DataPrivacyLoadCollector(private val store: TypedStore<AppState, Any>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        store.dispatch(DataPrivacyLoadSuccess(value))
    }
}
