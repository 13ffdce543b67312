/*
 * Sends a free-text ingredient query to the cookbook API parser with the current OAuth token. It
 * emits the result mapped against that query as one list of draft ingredient items.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.api.model.cookbook.recipecreate.ApiIngredientsParseRequest
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<List<RecipeDraft.Ingredient.Item>>.parseIngredientText(
  middleware: RecipeCreateMiddleware,
  store: TypedStore<AppState, Any>,
  query: String,
  editMode: WizardEditMode
) {
  with(middleware) {
    // One list is emitted per call; an Active wizard edit mode requests Deviation.Min, and
    // InActive sends no deviation.
    emit(
      api.cookbook.parseIngredients(
        selectOAuthTokenThreadSafe(
          coroutineContextProvider.main,
          store.state
        ),
        ApiIngredientsParseRequest(
          query,
          deviation = when (editMode) {
            is WizardEditMode.Active -> ApiIngredientsParseRequest.Deviation.Min
            is WizardEditMode.InActive -> null
          }
        )
      )
        .map(query)
    )
  }
}
