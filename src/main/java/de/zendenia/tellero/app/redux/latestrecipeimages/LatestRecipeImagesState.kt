/*
 * Holds the paged list of latest recipe images, starting from a default-constructed PagingValue.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.tellero.foundation.data.paging.PagingValue

data class LatestRecipeImagesState(
    val latestRecipeImages: PagingValue<LatestRecipeImage> = PagingValue()
)
