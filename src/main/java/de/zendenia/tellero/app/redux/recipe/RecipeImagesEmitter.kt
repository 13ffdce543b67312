/*
 * Collects the image lists built by emitRecipeImages and turns each one into a
 * RecipeImagesLoadSuccess dispatched to the store. The recipe id comes from the load action given
 * at construction, so an instance belongs to a single load request.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoadSuccess
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeImagesEmitter(
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeImagesLoad,
) : FlowCollector<ImmutableList<RecipeImage>> {

    override suspend fun emit(
        value: ImmutableList<RecipeImage>
    ) {
        store.dispatch(
            RecipeImagesLoadSuccess(
                recipeId = action.recipeId,
                images = value,
            )
        )
    }
}
