/*
 * Selectors reading recipe gallery images and permission state from AppState; a missing recipe
 * entry or missing images yield AsyncValue.init() rather than null.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.tellero.api.model.recipe.RecipeImage
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue

fun selectGalleryImages(state: AppState, recipeId: String): AsyncValue<List<RecipeImage>> =
    state.rezeptState.rezepte[recipeId]?.images ?: AsyncValue.init()

fun selectPermissionState(state: AppState) = state.permissionState
