/*
 * Fetches the most recent recipes from the active cookbook, maps each API result to the app's
 * recipe model and emits them as one immutable set. It authenticates and selects the cookbook the
 * same way as the other cookbook fetches.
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

internal class LatestSavedRecipesFetch(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<ImmutableSet<CookbookRecipe>>) {
        // Asks for at most 12 results, using the order and orderBy values of the LatestDesc
        // sorting.
        val response = middleware.api.cookbook.getCookbookRecipes(
            authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
            cookbookId = middleware.loadCookbookIdAppState(store),
            order = CookbookRecipesSorting.LatestDesc.order,
            orderBy = CookbookRecipesSorting.LatestDesc.orderBy,
            limit = 12,
        )
        // Results are converted to a set after mapping, so recipes that compare equal once mapped
        // collapse into one entry. The emitted set can therefore hold fewer items than the
        // response.
        collector.emit(
            response.results.map { it.map() }.toImmutableSet()
        )
    }
}
