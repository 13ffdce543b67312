/*
 * Reads recipe import data from the app state. Each function casts through RecipeImportAppState,
 * so it throws on any other state.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState

fun CkAppState.asRecipeImportState(): RecipeImportState = (this as RecipeImportAppState).recipeImportState

fun CkAppState.selectRecipeImportRequestStatus(): AsyncResult<RecipeImportState.RequestStatus> = asRecipeImportState().requestStatus

fun CkAppState.selectRecipeImportWelcomeMomentShown(): Boolean = asRecipeImportState().persistedState.welcomeMomentShown
