/*
 * Takes each string emitted by the cookbook-info load and passes it to the middleware's
 * setRecipeCookbookInfo for the action's recipe, with the flag set to true.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class LoadRdsInfoCollector(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCookbookInfoLoad
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        middleware.setRecipeCookbookInfo(
            store,
            action.recipeId,
            true,
            value
        )
    }
}
