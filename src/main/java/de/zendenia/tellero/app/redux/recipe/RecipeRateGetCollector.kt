/*
 * Turns each Vote emitted by a recipe-rating fetch into a "rated by user" success action for the
 * recipe named in the originating RecipeRateGet action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeRateGetCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeRateGet,
) : FlowCollector<Vote> {
    /**
     * Each emitted vote dispatches exactly one success action.
     */
    override suspend fun emit(value: Vote) {
        store.dispatch(
            RecipeRateGetSuccess.ratedByUser(
                recipeId = action.recipeId,
                vote = value
            )
        )
    }
}
