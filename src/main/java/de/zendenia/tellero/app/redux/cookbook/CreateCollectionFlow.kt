/*
 * Creates a cookbook collection from the name and description in the incoming action and emits the
 * result as a CookbookCollection. The cookbook id is loaded before the token is selected, and then
 * both go into one create request.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionCreateRequest
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CreateCollectionFlow (
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookCollectionCreate,
) {

    suspend operator fun invoke(collector: FlowCollector<CookbookCollection>) {
        val cookbookId = middleware.loadCookbookIdAppState(store)
        val response = middleware.api.cookbook.createCollection(
            authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            cookbookId = cookbookId,
            request = ApiCookbookCollectionCreateRequest(
                name = action.collection.name,
                description = action.collection.description
            )
        )
        // Exactly one value is emitted per call; an exception from the request skips the emit and
        // leaves the caller to handle it.
        collector.emit(response.findCookbookCollection().map())
    }

}
