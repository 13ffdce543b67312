/*
 * Holds the immutable recipe state: per-recipe data in a CacheMap keyed by string, plus
 * screen-wide async statuses and a comment filter. Each loadable piece is an AsyncResult that
 * starts as Init, so each item is tracked on its own. Only comment sorting lives in the
 * serializable PersistedState.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.recipe.comment.RecipeComment
import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.model.vote.Vote
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.Serializable

/**
 * As a data class it is changed by copy; the recipes cache is built with a size argument of 10.
 */
data class RecipeState(
    val recipes: CacheMap<String, RecipeData> = CacheMap(10),
    val randomRecipeId: AsyncResult<String?> = AsyncResult.Init(),
    val recipeCommentStatus: AsyncResult<Unit> = AsyncResult.Init(),
    val commentFiltering: CommentFiltering = CommentFiltering.ALL,
    val persistedState: PersistedState = PersistedState()
) {
    /**
     * Only this nested part is serializable, so commentFiltering, unlike commentSorting, is not
     * part of it; sorting defaults to DESC.
     */
    @Serializable
    data class PersistedState(
        val commentSorting: CommentSorting = CommentSorting.DESC
    ) : IPersistedState

    /**
     * Image votes are kept per image, keyed by string in imageVotes.
     */
    data class RecipeData(
        val recipeBase: AsyncResult<RecipeBase> = AsyncResult.Init(),
        val recipeScreen: AsyncResult<RecipeScreenV4> = AsyncResult.Init(),
        val vote: AsyncResult<Vote?> = AsyncResult.Init(),
        val servings: Int = DEFAULT_SERVINGS_VALUE,
        val comments: RecipeComments = RecipeComments(),
        val images: AsyncResult<ImmutableList<RecipeImage>> = AsyncResult.Init(),
        val imageVotes: ImmutableMap<String, AsyncResult<Vote?>> = persistentMapOf(),
        val cookbookInfo: AsyncResult<CookbookInfo?> = AsyncResult.Init()
    )

    data class RecipeComments(
        val totalCount: Int? = null,
        val useCache: Boolean = true,
        val comments: PagingValue<RecipeComment> = PagingValue()
    )

    data class CookbookInfo(
        val isInCookbook: Boolean = false,
        val note: String? = null
    )
}
