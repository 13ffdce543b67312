/*
 * Fetches the cookbook user state for the current cookbook and emits the raw response to the given
 * collector. If the fetch throws, load ends before anything is emitted.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.recipecreate.ApiCookbookUserStateResponse
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class CookbookUserStateLoader(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
) {
    suspend fun load(collector: FlowCollector<ApiCookbookUserStateResponse>) {
        // The OAuth token is selected first, using the main coroutine context and the store state,
        // and then the cookbook id is loaded from the store.
        val response = middleware.api.cookbook.getCookbookUserState(
            selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            middleware.loadCookbookIdAppState(store)
        )
        collector.emit(response)
    }
}
