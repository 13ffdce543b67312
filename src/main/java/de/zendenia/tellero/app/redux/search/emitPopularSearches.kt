/*
 * Fetches popular searches from the API, converts each with ApiPopularSearch.map and emits the
 * converted list once.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.api.model.search.ApiPopularSearch
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.model.search.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<PopularSearch>>.emitPopularSearches(
    middleware: SearchMiddleware,
) {
    val popularSearches = middleware.api.search
        .getPopularSearches()
        .map(ApiPopularSearch::map)
    // An API failure throws before this emit.
    return emit(popularSearches)
}
