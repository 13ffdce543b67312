/*
 * Returns the stored images for one recipe, or a fresh AsyncResult.Init when that recipe has no
 * entry.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState

fun selectGalleryImages(state: AppState, recipeId: String) = state.recipeState.recipes[recipeId]?.images ?: AsyncResult.Init()
