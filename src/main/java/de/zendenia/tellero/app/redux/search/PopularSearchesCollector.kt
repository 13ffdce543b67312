/*
 * Forwards each list of popular searches emitted by a flow into the store as a
 * PopularSearchesSuccess action, so collecting the flow drives state updates.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.PopularSearch
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class PopularSearchesCollector(
        private val store: TypedStore<*, CkAction>
) : FlowCollector<List<PopularSearch>> {

    override suspend fun emit(value: List<PopularSearch>) {
        store.dispatch(PopularSearchesSuccess(value))
    }

}
