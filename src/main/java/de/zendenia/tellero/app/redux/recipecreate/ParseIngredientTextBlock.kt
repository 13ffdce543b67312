/*
 * Sends raw ingredient text to the cookbook API's parse endpoint and emits the parsed ingredient
 * items as one list. The OAuth token is read from the store state using the main coroutine
 * context. The edit mode decides whether the request carries a deviation.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import de.tellero.api.model.cookbook.recipecreate.ApiIngredientsParseRequest
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ParseIngredientTextBlock(
    private val middleware: RecipeCreateMiddleware,
    private val store: TypedStore<AppState, CkAction>,
    private val query: String,
    private val editMode: WizardEditMode,
) {

    suspend fun FlowCollector<List<RecipeDraft.Ingredient.Item>>.parse() {
        val response = middleware.api.cookbook.parseIngredients(
            selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            ApiIngredientsParseRequest(
                query,
                when (editMode) {
                    is WizardEditMode.Active -> ApiIngredientsParseRequest.Deviation.Min
                    is WizardEditMode.InActive -> null
                },
            ),
        ).map(query)
        // The whole mapped list is emitted in a single call, so the collector sees every item of
        // one parse together.
        emit(response)
    }
}
