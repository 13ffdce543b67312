/*
 * Turns a stored private recipe into create-screen actions. It fetches the recipe through the
 * middleware, then emits a load success, the converted draft and the recipe itself, in that order,
 * to the collector it runs on.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.asRecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class LoadPrivateRecipeAsDraftBlock(
    private val middleware: RecipeCreateMiddleware,
    private val store: TypedStore<AppState, CkAction>,
    private val action: RecipeCreate.LoadPrivateRecipeIntoDraft,
) {

    suspend fun FlowCollector<CkAction>.emitRecipe() {
        // If loading throws, nothing has been emitted yet and the exception leaves this function.
        val recipeScreen = middleware.loadPrivateRecipe(store, action.recipeId)
        emit(RecipeCreate.LoadRecipe.Success)

        val draft = recipeScreen.asRecipeDraft(action.imageCropFormat)
        emit(RecipeCreate.DraftSet.Draft(draft))

        emit(CookbookPrivateRecipe.GetRecipe.Success(recipeScreen))
    }
}
