/*
 * Quick-saves a single recipe id from a deeplink through the cookbook API. It uses the OAuth token
 * read through the main coroutine context and the cookbook id from app state, then emits the raw
 * result to a collector typed as Any?.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipeQuickSaveRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class QuickSaveFromDeeplinkFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val recipeId: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val result = middleware.api.cookbook.quickSaveRecipes(
            selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            middleware.loadCookbookIdAppState(store),
            ApiCookbookRecipeQuickSaveRequest(
                listOf(recipeId)
            )
        )
        collector.emit(result)
    }
}
