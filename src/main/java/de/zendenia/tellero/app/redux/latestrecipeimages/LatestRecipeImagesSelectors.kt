/*
 * Reads the latest-images paging value from app state; its size becomes the middleware's next
 * offset.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.app.AppState

fun selectLatestRecipeImages(state: AppState): PagingValue<LatestRecipeImage> = state.latestRecipeImagesState.latestRecipeImages
