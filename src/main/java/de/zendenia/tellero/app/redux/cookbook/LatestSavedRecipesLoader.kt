/*
 * Requests the current cookbook's recipes sorted by LatestDesc and maps each API result to a
 * CookbookRecipe. It then emits all of them as one immutable set to the collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class LatestSavedRecipesLoader(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
) {
    suspend fun load(collector: FlowCollector<ImmutableSet<CookbookRecipe>>) {
        val apiKey = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state)
        val cookbookId = middleware.loadCookbookIdAppState(store)
        // LatestDesc provides both the order and the orderBy values, so picking another
        // CookbookRecipesSorting changes both.
        val sorting = CookbookRecipesSorting.LatestDesc
        // Only the newest 12 saved recipes are requested
        val response = middleware.api.cookbook.getCookbookRecipes(
            apiKey,
            cookbookId,
            sorting.order,
            sorting.orderBy,
            limit = 12,
        )
        // Building a set drops results that map to equal CookbookRecipe values, so fewer than 12
        // can be emitted, and an empty response emits an empty set.
        val cookbookRecipes = response.results.map { it.map() }.toImmutableSet()
        collector.emit(cookbookRecipes)
    }
}
