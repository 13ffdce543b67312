/*
 * Deletes one collection on the server and emits it to the collector. The cookbook id comes from
 * the middleware's app-state lookup, and the auth token is read from the store's state using the
 * main dispatcher.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookDeleteCollectionFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookCollectionDelete
) {
    suspend operator fun invoke(collector: FlowCollector<CookbookCollection>) {

        val cookbookId = middleware.loadCookbookIdAppState(store)
        val cookbookApiModule = middleware.api.cookbook
        val mainDispatcher = middleware.coroutineContextProvider.main
        val token = selectOAuthTokenThreadSafe(
            mainDispatcher,
            store.state
        )

        cookbookApiModule.deleteCollection(
            authToken = token,
            cookbookId = cookbookId,
            collectionId = action.collection.id
        )

        // Emits the collection from the action, not a server response; this line is reached only
        // when deleteCollection returns without throwing.
        collector.emit(action.collection)

    }

}
