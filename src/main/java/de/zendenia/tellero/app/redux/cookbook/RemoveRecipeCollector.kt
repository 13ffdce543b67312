/*
 * Applies a successful recipe removal to the store after removeRecipe emits its revert object. It
 * dispatches the removal success, stores the revert object and drops the recipe from search
 * results. Last, it has the middleware show the removal message, passing along the action's plus,
 * quick-save and undo-tracking flags.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

class RemoveRecipeCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookRecipeRemove,
    private val middleware: CookbookMiddleware) : FlowCollector<CookbookState.RevertActionObject> {
    override suspend fun emit(value: CookbookState.RevertActionObject) {
        store.dispatch(CookbookRecipeRemoveSuccess(action.recipeId, action.collectionId))
        store.dispatch(CookbookRevertActionObject(value))
        store.dispatch(CookbookRecipesSearch.RecipeDelete(action.recipeId))

        // Only a removal with no collection id resets the recipe's cookbook info. A removal that
        // names a collection leaves that info unchanged.
        if (action.collectionId == null) {
            middleware.setRecipeCookbookInfo(store, action.recipeId, false, null)
        }

        // Collections are refreshed only when the removal came from the Cookbook origin. Every
        // other origin skips the reload.
        if (action.origin == QuickSaveOrigin.Cookbook) {
            store.dispatch(CookbookCollectionsLoad.Refresh)
        }

        middleware.showRemoveRecipeMessage(store, action.recipeId, action.isPlus, action.isFromQuickSave, action.trackQuickSaveUndo)
    }
}
