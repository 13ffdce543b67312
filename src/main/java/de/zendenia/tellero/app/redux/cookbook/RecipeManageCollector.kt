/*
 * Receives the loaded recipe with its collections and stores it through a success action. It then
 * hands the recipe's cookbook membership and note to the middleware.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeManageCollector(
  private val store: TypedStore<AppState, Any>,
  private val middleware: CookbookMiddleware,
  private val action: CookbookManageRecipeLoad,
) : FlowCollector<ManageRecipeState.RecipeWithCollections> {

  override suspend fun emit(value: ManageRecipeState.RecipeWithCollections) {
    store.dispatch(CookbookManageRecipeSuccess(value))
    // The recipe id comes from the originating load action, not from the emitted value.
    middleware.setRecipeCookbookInfo(
      store = store,
      recipeId = action.recipeId,
      isInCookbook = value.isInCookbook,
      note = value.recipeNote
    )
  }
}
