/*
 * Returns the signed-in user's cookbook id. It stops if no one is logged in and reuses an id the
 * store already holds. Otherwise it fetches the cookbook through the API and records the id in the
 * store. Store reads and the dispatch run on the main coroutine context, and the network request
 * runs in the caller's context.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.errorhandling.UserNotLoggedInException
import kotlinx.coroutines.withContext
import org.obratra.TypedStore

class LoadCookbookIdDelegate(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val api: CkApiClient,
) : ILoadCookbookId {
    override suspend fun loadCookbookId(store: TypedStore<*, *>): String {
        // The unchecked cast treats any store as holding AppState, so a store with another state
        // type fails only when its state is read as AppState.
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
        val store = store as TypedStore<AppState, Any>
        val isUserLoggedIn = withContext(coroutineContextProvider.main) {
            store.state.selectIsUserLoggedIn()
        }

        if (!isUserLoggedIn) {
            throw UserNotLoggedInException()
        }

//        Check if a previous request was already successful
        val localCookbookId = withContext(coroutineContextProvider.main) {
            store.state.selectCookbookId()
        }
        if (localCookbookId != null) {
            return localCookbookId
        }

        // Reached only when no id is cached. If this request throws, the exception propagates and
        // nothing is dispatched.
        val cookbook = api.cookbook.getMyCookbook(selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state))

        val cookbookId = cookbook.id
        // Storing the id means the next call returns it early, without making another request.
        withContext(coroutineContextProvider.main) {
            store.dispatch(CookbookIdLoadSuccess(cookbookId))
        }

        return cookbookId
    }
}
