/*
 * Fetches the note stored for one recipe in the current cookbook and emits it to a flow collector.
 * Each invocation makes one API call, using the recipe id from the load action.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookRecipeNoteFetch(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCookbookInfoLoad
) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        val response = middleware.api.cookbook.getCookbookRecipe(
            authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            cookbookId = middleware.loadCookbookIdAppState(store),
            recipeId = action.recipeId,
        )
        // Emits exactly one value per invocation. The collector's type allows null, so the note is
        // passed on as it comes in the response.
        collector.emit(response.note)
    }

}
