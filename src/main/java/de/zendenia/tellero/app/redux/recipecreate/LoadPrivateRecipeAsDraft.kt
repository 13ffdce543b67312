/*
 * Loads a private recipe by id, parses its ingredient text through the cookbook API when needed,
 * and emits three actions: load success, the new draft and the fetched recipe. Exceptions from
 * loading or parsing propagate to the caller, so none of the three actions is emitted then.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.asRecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.tellero.api.model.cookbook.recipecreate.ApiIngredientsParseRequest
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<CkAction>.loadPrivateRecipeAsDraft(
  middleware: RecipeCreateMiddleware,
  store: TypedStore<AppState, Any>,
  action: RecipeCreate.LoadPrivateRecipeIntoDraft
) {
  val recipe = with(middleware) {
    loadPrivateRecipe(
      store,
      action.recipeId
    )
  }

  // Parsing is skipped when the recipe has extended data or blank text, giving an empty ingredient
  // list. For example, text "2 eggs" without extended data is sent to the API.
  val ingredients = if (recipe.recipe.hasExtendedData || recipe.recipe.ingredientsText.isBlank()) {
    listOf()
  } else {
    with(middleware) {
      api.cookbook.parseIngredientsText(
        selectOAuthTokenThreadSafe(
          coroutineContextProvider.main,
          store.state
        ),
        ApiIngredientsParseRequest(recipe.recipe.ingredientsText)
      )
        .map(recipe.recipe.ingredientsText)
    }
  }.toPersistentList()

  emit(RecipeCreate.LoadRecipe.Success)
  // The emission order is kept, so the draft is set only after LoadRecipe.Success.
  emit(RecipeCreate.DraftSet.Draft(recipe.asRecipeDraft(action.imageCropFormat, ingredients)))
  emit(CookbookPrivateRecipe.GetRecipe.Success(recipe))
}
