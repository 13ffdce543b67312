/*
 * Receiver-form recipe selectors, kept internal so that only code in the same module can call
 * them. Each forwards the AppState receiver, and any recipe id, to the top-level selector of the
 * same name.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
internal fun AppState.selectRecipeBase(recipeId: String) = selectRecipeBase(this, recipeId)
internal fun AppState.selectRecipeScreen(recipeId: String) = selectRecipeScreen(this, recipeId)
internal fun AppState.selectVoteByRecipeId(recipeId: String) = selectVoteByRecipeId(this, recipeId)
/**
 * Unlike its neighbours, this accepts a null recipeId and forwards it as it is.
 */
internal fun AppState.selectServingsByRecipeId(recipeId: String?) = selectServingsByRecipeId(this, recipeId)
internal fun AppState.selectNewCommentStatus() = selectNewCommentStatus(this)
internal fun AppState.selectAllowedCommentsByRecipeId(recipeId: String) = selectAllowedCommentsByRecipeId(this, recipeId)
internal fun AppState.selectCommentsUseCacheByRecipeId(recipeId: String) = selectCommentsUseCacheByRecipeId(this, recipeId)
/**
 * Takes no id, because the random recipe id comes from the state alone.
 */
internal fun AppState.selectRandomRecipeId() = selectRandomRecipeId(this)
internal fun AppState.selectRecipeCookbookInfo(recipeId: String) = selectRecipeCookbookInfo(this, recipeId)
internal fun AppState.selectRecipeNote(recipeId: String) = selectRecipeNote(this, recipeId)
