/*
 * Forwards each emitted privacy text unchanged to the store as DataPrivacyLoadSuccess.
 */
package de.zendenia.tellero.app.redux.legal

import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class DataPrivacyLoadCollector(private val store: TypedStore<*, Any>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        store.dispatch(DataPrivacyLoadSuccess(value))
    }
}
