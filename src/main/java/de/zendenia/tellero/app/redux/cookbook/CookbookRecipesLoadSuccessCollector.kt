/*
 * Ends the recipe-load flow by dispatching every emitted CookbookRecipesLoadSuccess to the store
 * as an action, unchanged.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookRecipesLoadSuccessCollector(
    private val store: TypedStore<AppState, Any>
) : FlowCollector<CookbookRecipesLoadSuccess> {

    override suspend fun emit(value: CookbookRecipesLoadSuccess) {
        store.dispatch(value)
    }
}
