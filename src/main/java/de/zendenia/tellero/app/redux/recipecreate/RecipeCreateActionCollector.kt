/*
 * Forwards each action emitted during recipe creation to the store. On a create success it first
 * deletes the image directory and queues cookbook reloads, then dispatches the success action
 * itself.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookLatestSavedRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesScrollToId
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeCreateActionCollector(
    private val middleware: RecipeCreateMiddleware,
    private val createAction: RecipeCreate.Save.Create,
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<CkAction> {

    override suspend fun emit(action: CkAction) {
        if (action is RecipeCreate.Save.CreateSuccess) {
            middleware.deleteImageDir()
            // Without a target collection, the latest saved recipes reload; otherwise that
            // collection refreshes and scrolls to the new recipe.
            if (createAction.collectionId == null) {
                store.dispatch(CookbookLatestSavedRecipesLoad())
            } else {
                store.dispatch(CookbookRecipesLoad.Refresh(createAction.collectionId))
                store.dispatch(CookbookRecipesScrollToId(action.recipeId))
            }
        }
        store.dispatch(action)
    }
}
