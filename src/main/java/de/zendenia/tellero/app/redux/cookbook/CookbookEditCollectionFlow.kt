/*
 * Sends a collection edit to the server and emits the collection built from the server's reply. It
 * reads the cookbook id through the middleware and the auth token from the store's state on the
 * main dispatcher, then calls editCollection.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionEditRequest
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookEditCollectionFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookCollectionEdit
) {

    suspend operator fun invoke(collector: FlowCollector<CookbookCollection>) {

        val cookbookId = middleware.loadCookbookIdAppState(store)
        val cookbookApiModule = middleware.api.cookbook
        val mainDispatcher = middleware.coroutineContextProvider.main

        val token = selectOAuthTokenThreadSafe(
            mainDispatcher,
            store.state
        )

        //edit collection
        val collection = cookbookApiModule.editCollection(
            authToken = token,
            cookbookId = cookbookId,
            collectionId = action.collection.id,
            request = ApiCookbookCollectionEditRequest(
                name = action.collection.name,
                description = action.collection.description
            )
        ).findCookbookCollection()

        // The emitted value is the mapped result of findCookbookCollection on the response, so it
        // reflects what the server returned rather than the action's copy; the request itself
        // carries only the name and description.
        collector.emit(collection.map())

    }

}
