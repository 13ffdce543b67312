/*
 * Action carrying one fetched page of images and the total count reported by the API.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

data class LatestRecipeImagesLoadSuccess(
    val totalCount: Int,
    val latestRecipeImages: List<LatestRecipeImage>
) : CkAction
