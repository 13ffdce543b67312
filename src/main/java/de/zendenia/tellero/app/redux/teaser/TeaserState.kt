/*
 * Holds the teaser slice of app state as three independent AsyncResult fields.
 */
package de.zendenia.tellero.app.redux.teaser

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.tellero.foundation.data.async.AsyncResult

/**
 * Every field defaults to AsyncResult.Init, so a fresh state has nothing loaded; as a data class,
 * updates go through copy.
 */
data class TeaserState(
    val teaser: AsyncResult<Teaser> = AsyncResult.Init(),
    val latestRecipeImages: AsyncResult<List<LatestRecipeImage>> = AsyncResult.Init(),
    val latestRecipes: AsyncResult<List<RecipeBase>> = AsyncResult.Init()
)
