/*
 * Forwards each search result unchanged to the store, where the Success value itself is the
 * dispatched action.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CookbookRecipesSearchCollector(private val store: TypedStore<AppState, Any>) : FlowCollector<CookbookRecipesSearch.Success> {
    override suspend fun emit(success: CookbookRecipesSearch.Success) {
        store.dispatch(success)
    }
}
