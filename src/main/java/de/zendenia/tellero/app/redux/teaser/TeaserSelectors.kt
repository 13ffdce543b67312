/*
 * Top-level selectors that read each of the three teaser results out of the app state's teaser
 * slice.
 */
package de.zendenia.tellero.app.redux.teaser

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState

/**
 * Selectors return the AsyncResult wrapper itself, so callers must handle the init, loading and
 * error cases as well as data.
 */
fun selectTeaser(state: AppState): AsyncResult<Teaser> = state.teaserState.teaser

fun selectTeaserLatestRecipeImages(state: AppState): AsyncResult<List<LatestRecipeImage>> = state.teaserState.latestRecipeImages

fun selectTeaserLatestRecipes(state: AppState): AsyncResult<List<RecipeBase>> = state.teaserState.latestRecipes
