/*
 * Reads one recipe's imageVotes map from AppState, where each String key holds an AsyncResult of
 * an optional Vote.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipeState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

fun selectRecipeImageDetailVotes(state: AppState, recipeId: String): ImmutableMap<String, AsyncResult<Vote?>> {
    // An absent recipeId gives null here, so callers get an empty map and never null.
    return (state.recipeState.recipes[recipeId] as RecipeState.RecipeData?)?.imageVotes ?: persistentMapOf()
}
