package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState

/**
 * Read-only views of the three independent async slots in TeaserState.
 */
fun selectTeaser(state: AppState): AsyncResult = state.teaserState.teaser

fun selectTeaserLatestRecipeImages(state: AppState): AsyncResult = state.teaserState.latestRecipeImages

fun selectTeaserLatestRecipes(state: AppState): AsyncResult = state.teaserState.latestRecipes
