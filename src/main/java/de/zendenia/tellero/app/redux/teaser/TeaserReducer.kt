/*
 * Applies teaser actions to TeaserState. Each load, success or failure action replaces one of
 * three AsyncResult fields with Loading, Success or Failure. Any other action returns the state
 * unchanged.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.data.async.AsyncResult

fun teaserReducer(state: TeaserState, action: Any) = when (action) {
    is TeasersLoad -> state.copy(teaser = AsyncResult.Loading())
    is TeasersLoadSuccess -> state.copy(teaser = AsyncResult.Success(Teaser(
        mainSlider = action.teasers.mainSlider.orEmpty(),
        tipsAndTrends = action.teasers.tipsAndTrends.orEmpty(),
        promo = action.teasers.promo.orEmpty()
    )))
    is TeasersLoadFailure -> state.copy(teaser = AsyncResult.Failure(action.exception))
    is TeasersLatestRecipeImagesLoad -> state.copy(latestRecipeImages = AsyncResult.Loading())
    is TeasersLatestRecipeImagesLoadSuccess -> state.copy(latestRecipeImages = AsyncResult.Success(action.images))
    is TeasersLatestRecipeImagesLoadFailure -> state.copy(latestRecipeImages = AsyncResult.Failure(action.exception))
    is TeasersLatestRecipesLoad -> state.copy(latestRecipes = AsyncResult.Loading())
    is TeasersLatestRecipesLoadSuccess -> state.copy(latestRecipes = AsyncResult.Success(action.latestRecipes))
    is TeasersLatestRecipesLoadFailure -> state.copy(latestRecipes = AsyncResult.Failure(action.exception))
    else -> state
}
