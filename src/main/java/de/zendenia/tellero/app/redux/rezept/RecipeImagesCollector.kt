/*
 * Receives each image response from the gallery load flow and dispatches a success action to the
 * store, carrying the load action's recipe id and the response's results.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeImageResponse
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoadSuccess
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.Store

class RecipeImagesCollector(
    private val store: Store<*>,
    private val action: RecipeImagesLoad
) : FlowCollector<RecipeImageResponse> {
    override suspend fun emit(value: RecipeImageResponse) {
        store.dispatch(RecipeImagesLoadSuccess(action.recipeId, value.results))
    }
}
