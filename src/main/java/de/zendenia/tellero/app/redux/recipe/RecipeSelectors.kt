/*
 * Read-only selectors that pull recipe data out of AppState, mostly by looking up a recipe id in
 * recipeState.recipes. For an id with no entry, most of them return null; the servings, comments
 * and cookbook selectors return a default instead. The comment selector also reads blocked comment
 * and user ids through the settings selectors.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.selectBlockedCommentIds
import de.zendenia.tellero.app.redux.settings.selectBlockedUserIds
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.isBlocked

internal fun selectRecipeBase(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.recipeBase

internal fun selectRecipeScreen(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.recipeScreen

internal fun selectVoteByRecipeId(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.vote

/**
 * A null recipeId, an unknown id or missing servings all give 0, so callers always get an Int.
 */
internal fun selectServingsByRecipeId(state: AppState, recipeId: String?): Int = recipeId
    ?.let {
        state.recipeState.recipes[it]?.servings
    } ?: 0

internal fun selectNewCommentStatus(state: AppState) = state.recipeState.recipeCommentStatus

// Comments without those blocked by id or by author
internal fun selectAllowedCommentsByRecipeId(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.comments
        ?.comments
        ?.removeIf {
            // Blocked user and comment ids are read from settings again for each comment the
            // predicate checks.
            val blockedUserIds = selectBlockedUserIds(state)
            it.isBlocked(selectBlockedCommentIds(state), blockedUserIds)
        }
        ?: PagingValue()

internal fun selectCommentsTotalCountByRecipeId(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.comments?.totalCount

/**
 * Sorting is read from persistedState, while filtering below comes straight from recipeState.
 */
internal fun selectCommentsSorting(state: AppState) = state.recipeState.persistedState.commentSorting

internal fun selectCommentsFiltering(state: AppState) = state.recipeState.commentFiltering

internal fun selectCommentsUseCacheByRecipeId(state: AppState, recipeId: String) =
    state.recipeState.recipes[recipeId]?.comments?.useCache

internal fun selectRandomRecipeId(state: AppState): AsyncResult<String?> = state.recipeState.randomRecipeId

/**
 * An unknown recipe maps to AsyncResult.Init() rather than null.
 */
internal fun selectRecipeCookbookInfo(state: AppState, recipeId: String): AsyncResult<RecipeState.CookbookInfo?> =
    state.recipeState.recipes[recipeId]?.cookbookInfo ?: AsyncResult.Init()

/**
 * Null when the recipe is unknown, has no cookbook info, or that info has no result yet.
 */
internal fun selectRecipeNote(state: AppState, recipeId: String): String? =
    state.recipeState.recipes[recipeId]?.cookbookInfo?.result?.note
