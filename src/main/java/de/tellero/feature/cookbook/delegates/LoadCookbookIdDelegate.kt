/*
 * Returns the current user's cookbook id, either from the store or, the first time, from the API.
 * Login state and any cached id are read from store state in the main context. Only when no id is
 * present does it fetch the cookbook over the network, then it dispatches CookbookIdLoadSuccess
 * before returning the id.
 */
package de.tellero.feature.cookbook.delegates

import de.tellero.api.client.CkApiClient
import de.tellero.feature.cookbook.redux.CookbookIdLoadSuccess
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.tellero.foundation.util.exception.UserNotLoggedInException
import kotlinx.coroutines.withContext
import org.obratra.TypedStore
import kotlin.coroutines.CoroutineContext

class LoadCookbookIdDelegate(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val api: CkApiClient,
    val selectCookbookId: (CkAppState) -> String?,
    private val selectOAuthTokenThreadSafe: suspend (CoroutineContext, CkAppState) -> String,
    private val selectIsUserLoggedIn: (CkAppState) -> Boolean,
) {

    suspend fun loadCookbookId(
        store: TypedStore<CkAppState, Any>
    ): String {
        // Store reads here and below, and the final dispatch, run in
        // coroutineContextProvider.main, whatever context the caller suspends in.
        val isUserLoggedIn = withContext(coroutineContextProvider.main) {
            selectIsUserLoggedIn(store.state)
        }
        // The login check runs first, so a logged-out user gets UserNotLoggedInException before
        // any cached id is returned or any request is made.
        if (!isUserLoggedIn) {
            throw UserNotLoggedInException()
        }

        val localCookbookId = withContext(coroutineContextProvider.main) {
            selectCookbookId(store.state)
        }
        if (localCookbookId != null) {
            return localCookbookId
        }

        // If the token lookup or the request throws, the exception goes to the caller and nothing
        // is dispatched.
        val cookbook = api.cookbook.getMyCookbook(
            authToken = selectOAuthTokenThreadSafe(
                coroutineContextProvider.main,
                store.state
            )
        )

        val cookbookId = cookbook.id
        // The fetched id is dispatched on the main context and then returned directly, not read
        // back from state.
        withContext(coroutineContextProvider.main) {
            store.dispatch(CookbookIdLoadSuccess(cookbookId))
        }

        return cookbookId
    }
}
