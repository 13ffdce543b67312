/*
 * Passes every action from the recipe-create flow on to the store. On CreateSuccess it first calls
 * deleteImageDir on the middleware and dispatches cookbook reload actions.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookLatestSavedRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesScrollToId
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class CreateRecipeDispatcher(
    private val middleware: RecipeCreateMiddleware,
    private val action: RecipeCreate.Save.Create,
    private val store: TypedStore<AppState, Any>
) : FlowCollector<CkAction> {
    override suspend fun emit(value: CkAction) {
        if (value is RecipeCreate.Save.CreateSuccess) {
            middleware.deleteImageDir()

            when {
                // With no target collection, only the latest saved recipes are reloaded. Otherwise
                // that collection is refreshed and the list scrolls to the new recipe id.
                action.collectionId == null -> {
                    store.dispatch(CookbookLatestSavedRecipesLoad())
                }
                else -> {
                    store.dispatch(CookbookRecipesLoad.Refresh(action.collectionId))
                    store.dispatch(CookbookRecipesScrollToId(value.recipeId))
                }
            }
        }
        // The incoming action itself is dispatched last, after any reload actions, whether or not
        // it was a success.
        store.dispatch(value)
    }
}
