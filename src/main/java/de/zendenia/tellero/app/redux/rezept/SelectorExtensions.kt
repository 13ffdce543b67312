/*
 * Lets callers read recipe data from AppState with receiver syntax; each function passes the state
 * and its argument to the same-named top-level selector and returns its result unchanged.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectRecipeBase(recipeId: String) = selectRecipeBase(this, recipeId)
fun AppState.selectVoteByRecipeId(recipeId: String) = selectVoteByRecipeId(this, recipeId)
/**
 * The recipe id may be null here and is passed through as given, so the selector decides what a
 * null id yields.
 */
fun AppState.selectServingsByRecipeId(recipeId: String?) = selectServingsByRecipeId(this, recipeId)
fun AppState.selectCommentsByRecipeId(recipeId: String) = selectCommentsByRecipeId(this, recipeId)
fun AppState.selectCommentsUseCacheByRecipeId(recipeId: String) = selectCommentsUseCacheByRecipeId(this, recipeId)
fun AppState.selectRecipeNote(recipeId: String) = selectRecipeNote(this, recipeId)
