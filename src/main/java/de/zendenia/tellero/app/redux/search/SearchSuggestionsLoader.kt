/*
 * Fetches extended suggestions for a load action, converts each API entry into a SearchSuggestion
 * and emits the whole list once to the receiving collector.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<SearchSuggestion>>.loadSearchSuggestions(
        middleware: SearchMiddleware,
        action: SearchSuggestionsLoad
) {
    // A null query is sent as an empty string, and the limit is passed through unchanged; an
    // exception from this call propagates, so nothing is emitted.
    val apiResponseSuggestions = middleware.api.search.getExtendedSearchSuggestions(
            t = action.query.orEmpty(),
            limit = action.limit
    ).suggestions
    val suggestions = apiResponseSuggestions.map {
        SearchSuggestion(
                displayName = it.label,
                labelHighlighted = it.labelHighlighted,
                count = it.count
        )
    }
    emit(suggestions)
}
