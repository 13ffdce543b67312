/*
 * Forwards each loaded recipe screen into the store by wrapping it in a RecipeLoadSuccess action,
 * and keeps no state apart from the store reference.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class RecipeLoadSuccessCollector(
    private val store: TypedStore<AppState, Any>
) : FlowCollector<RecipeScreenV4>
{
    override suspend fun emit(value: RecipeScreenV4)
    {
        store.dispatch(RecipeLoadSuccess(value))
    }
}
