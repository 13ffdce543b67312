/*
 * Receives each comment page from the load flow and dispatches a success action that combines the
 * originating request's recipe id, sorting and filter with the response's count and results.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeCommentResponse
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.Store

class RezeptKommentareLoadCollector(
    private val store: Store<*>,
    private val action: RezeptKommentareLoad
) : FlowCollector<RecipeCommentResponse> {

    override suspend fun emit(value: RecipeCommentResponse) {
        store.dispatch(
            RezeptKommentareLoadSuccess(
                action.recipeId,
                action.sorting,
                action.filter,
                value.count,
                value.results
            )
        )
    }
}
