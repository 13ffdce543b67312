/*
 * Fetches one page of cookbook collections and emits the raw API response, unmapped, into the
 * surrounding flow. The OAuth token and cookbook id are resolved first, then offset, limit and the
 * sort's orderBy and order go straight into getAllCollections. An exception from any step leaves
 * invoke without emitting.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookCollectionsLoadFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val offset: Int,
    private val limit: Int,
    private val sortDirection: CookbookCollectionsSorting,
) {

    context(FlowCollector<ApiCookbookCollectionsResponse>)
    suspend operator fun invoke() {

        // Token selection runs on the middleware's main context against the current store state.
        val token = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state)
        val cookbookId = middleware.loadCookbookIdAppState(store)

        emit(
            middleware.api.cookbook.getAllCollections(
                authToken = token,
                cookbookId = cookbookId,
                offset = offset,
                limit = limit,
                orderBy = sortDirection.orderBy,
                order = sortDirection.order
            )
        )
    }
}
