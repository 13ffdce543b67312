/*
 * Builds a cold flow that saves a recipe into the requested collections through the cookbook API
 * and then emits the recipe id. Nothing runs until the flow is collected.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionRecipeSaveRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.obratra.TypedStore

internal fun CookbookMiddleware.saveRecipeFlow(
    store: TypedStore<AppState, Any>,
    action: CookbookRecipeSave,
): Flow<String> {
    return flow {
        api.cookbook.saveRecipe(
            selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
            loadCookbookIdAppState(store),
            ApiCookbookCollectionRecipeSaveRequest(
                action.recipeId,
                action.collectionIds,
            ),
        )
        // The id is emitted only after saveRecipe returns, so a failed save reaches the collector
        // as an exception with no value.
        emit(action.recipeId)
    }
}
