/*
 * Immutable state for the latest-recipe-images home section; its key, visibility, loading and
 * failure flags are all derived from the async image list.
 */
package de.zendenia.tellero.app.screen.home.sections.latestrecipeimages

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlinx.collections.immutable.ImmutableList

internal data class TeaserLatestRecipeImagesSectionState(
    val images: AsyncResult<ImmutableList<LatestRecipeImage>>,
    val enableSpecialEffects: Boolean,
    val trackImageClick: (LatestRecipeImage, Int) -> Unit
): SectionState() {

    /**
     * A non-empty success keys the section by its recipe ids joined with ", " (ids a and b give
     * "a, b"); loading, failure and empty lists share the fixed section key.
     */
    override val key: String
        get() = if (images is AsyncResult.Success && images.result.isNotEmpty()) {
            images.result.joinToString { it.recipe.id }
        } else {
            SectionKeys.LatestRecipeImages
        }

    /**
     * Hidden only for a success with no images; loading and failure states still take space.
     */
    override fun shouldLayoutElement(): Boolean =
        images !is AsyncResult.Success || images.result.isNotEmpty()

    override val isLoading: Boolean
        get() = images is AsyncResult.Loading


    override val isFailure: Boolean
        get() = images is AsyncResult.Failure

}
