/*
 * Fetches one recipe of the current cookbook, chosen by the recipeId of the RecipeCookbookInfoLoad
 * action given at construction, and emits only its note string to the collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class RdsInfoLoader(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCookbookInfoLoad,
) {
    suspend fun load(collector: FlowCollector<String>) {
        val response = middleware.api.cookbook.getCookbookRecipe(
            selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            middleware.loadCookbookIdAppState(store),
            action.recipeId,
        )
        // All other fields of the recipe response are discarded.
        val note = response.note
        collector.emit(note)
    }
}
