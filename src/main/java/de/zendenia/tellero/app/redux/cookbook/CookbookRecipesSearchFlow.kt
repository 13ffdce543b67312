/*
 * Runs one page of a cookbook recipe search after a short pause, maps the API response into the
 * app model, and emits it as a Success that keeps the query and whether it is the first page.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<CookbookRecipesSearch.Success>.searchCookbookRecipes(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    action: CookbookRecipesSearch.Load
) {
    // Waits 500 ms before any request; delay is cancellable, so a job cancelled during the pause
    // makes no call.
    delay(500)
    val cookbookId = middleware.loadCookbookIdAppState(store)
    // isInit is true only for offset 0. With a page size of 50, offset 50 asks for the
    // second page.
    emit(
        CookbookRecipesSearch.Success(
            isInit = action.offset == 0,
            query = action.query,
            response = middleware.api.cookbook.searchRecipes(
                authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                cookbookId = cookbookId,
                query = action.query,
                offset = action.offset,
                limit = 50
            ).map()
        )
    )
}
