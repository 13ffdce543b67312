/*
 * Dispatches each emitted set of saved recipes unchanged as a
 * CookbookLatestSavedRecipesLoadSuccess action; it has the collector type that
 * LatestSavedRecipesLoader.load emits into.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class LatestSavedRecipesCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<ImmutableSet<CookbookRecipe>> {
    override suspend fun emit(value: ImmutableSet<CookbookRecipe>) {
        store.dispatch(CookbookLatestSavedRecipesLoadSuccess(value))
    }
}
