/*
 * Fetches one page of every collection in the cookbook taken from the store, using the caller's
 * token, paging and sort order. It hands the raw API response to the collector unchanged.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun emitCookbookCollections(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    authToken: String,
    offset: Int,
    limit: Int,
    sortDirection: CookbookCollectionsSorting,
    collector: FlowCollector<ApiCookbookCollectionsResponse>
) {
    // Unlike emitCollectionRecipes, the token comes from the caller rather than from the store.
    val response = middleware.api.cookbook.getAllCollections(
        authToken = authToken,
        cookbookId = middleware.loadCookbookIdAppState(store),
        offset = offset,
        limit = limit,
        orderBy = sortDirection.orderBy,
        order = sortDirection.order
    )
    // Runs once per call; a failed request throws before this line is reached.
    collector.emit(response)
}
