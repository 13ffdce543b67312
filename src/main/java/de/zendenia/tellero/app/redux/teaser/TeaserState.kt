package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.data.async.AsyncResult

/**
 * Each slot starts as Init and has its own AsyncResult, so the three loads never share one status.
 */
data class TeaserState(
    val teaser: AsyncResult = AsyncResult.Init(),
    val latestRecipeImages: AsyncResult = AsyncResult.Init(),
    val latestRecipes: AsyncResult = AsyncResult.Init()
)
