/*
 * Bridges a flow of search suggestion lists to the store: each emitted list is dispatched
 * unchanged inside a SearchSuggestionsSuccess action, one dispatch per emission.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class SearchSuggestionsCollector(
        private val store: TypedStore<*, CkAction>
) : FlowCollector<List<SearchSuggestion>> {

    override suspend fun emit(value: List<SearchSuggestion>) {
        store.dispatch(SearchSuggestionsSuccess(value))
    }

}
