/*
 * Fetches one page of images for a recipe from the API, maps each API image to the app model and
 * emits the result as a single immutable list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.model.recipe.image.map
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import de.tellero.api.model.recipe.image.ApiRecipeImage

internal suspend fun FlowCollector<ImmutableList<RecipeImage>>.emitRecipeImages(
    middleware: RecipeMiddleware,
    authTokenIfRequired: String?,
    recipeId: String
) {
    val recipesApi = middleware.api.recipe
    // A null token is passed as an empty string, because orEmpty replaces null.
    val apiImagePageResponse =
        recipesApi.getRecipeImages(
            authTokenIfRequired.orEmpty(),
            recipeId,
            50,
            0,
            0,
            0
        )

    // Only this page's results are mapped. An empty page still emits one empty list, so the
    // collector dispatches success with no images.
    val recipeImages: ImmutableList<RecipeImage> = apiImagePageResponse
        .results
        .map(ApiRecipeImage::map)
        .toImmutableList()

    emit(recipeImages)
}
