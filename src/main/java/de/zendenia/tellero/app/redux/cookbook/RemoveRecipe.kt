/*
 * Deletes one recipe from a cookbook collection through the API. It then emits a
 * RevertActionObject, which RemoveRecipeCollector dispatches into the store together with the
 * removal results.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCategoryRecipeDeleteRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun FlowCollector<CookbookState.RevertActionObject>.removeRecipe(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    action: CookbookRecipeRemove) {

    val api = middleware.api.cookbook
    val ctx = middleware.coroutineContextProvider.main
    // The request wraps the single recipe id in a list. collectionId is passed through as given,
    // which the collector also allows to be null.
    val requestData = ApiCookbookCategoryRecipeDeleteRequest(action.collectionId,
        listOf(action.recipeId))

    val response = api.deleteRecipes(ctx.selectOAuthTokenThreadSafe(store.state),
        middleware.loadCookbookIdAppState(store), requestData)

    // The revert object pairs the id found in the delete response with the recipe id and the
    // collections it belonged to before removal.
    val revertActionObject = CookbookState.RevertActionObject(response.findRevertId(), action.recipeId, action.previousCollections)
    emit(revertActionObject)
}
