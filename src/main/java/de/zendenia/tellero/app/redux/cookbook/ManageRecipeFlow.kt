/*
 * Sends one manage request that assigns the action's single recipe to the action's collection ids.
 * It uses the OAuth token read through the main coroutine context and the cookbook id from app
 * state, then emits the API result to the collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipesManageRequest
import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class ManageRecipeFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookRecipeManage
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiAbstractNotification>
    ) {
        val result = middleware.api.cookbook.manageRecipes(
            selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            middleware.loadCookbookIdAppState(store),
            ApiCookbookRecipesManageRequest(
                listOf(action.recipeId),
                action.collectionIds
            )
        )
        // Emission happens only after the call returns, so a thrown error skips it.
        collector.emit(result)
    }
}
