/*
 * Turns each filter-search response from a flow into a FilterSearchSuccess action on the store, so
 * collecting with this collector writes the results into state.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.RecipeSearchResultResponse
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class FilterSearchCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<RecipeSearchResultResponse> {
    override suspend fun emit(response: RecipeSearchResultResponse) {
        // Only the aggregate fields are forwarded; the action holds no recipe list from the
        // response.
        store.dispatch(
            FilterSearchSuccess(
                response.count,
                response.tagGroups,
                response.maximumRating,
                response.minimumPreparationTime,
                response.plusContentCount,
                response.excludedIngredients,
            ),
        )
    }
}
