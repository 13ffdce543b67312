/*
 * Loads the current user's state for the active cookbook and emits the API response unchanged to a
 * flow collector, one value per invocation.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.recipecreate.ApiCookbookUserStateResponse
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookUserStateFetch(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<ApiCookbookUserStateResponse>) {
        // The OAuth token is read from the store state through the main coroutine context, and the
        // cookbook id comes from the middleware's app-state lookup.
        val response = middleware.api.cookbook.getCookbookUserState(
            authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            cookbookId = middleware.loadCookbookIdAppState(store),
        )
        collector.emit(response)
    }

}
