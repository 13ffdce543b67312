package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.IPersistedState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so RecipeState() builds the starting state with each async slot at
 * AsyncResult.Init().
 */
data class RecipeState(
    val recipes: CacheMap<Int, RecipeData> = CacheMap(10),
    val randomRecipeId: AsyncResult = AsyncResult.Init(),
    val recipeCommentStatus: AsyncResult = AsyncResult.Init(),
    val commentFiltering: CommentFiltering = CommentFiltering.ALL,
    val persistedState: PersistedState = PersistedState()
) {
    @Serializable
    data class PersistedState(
        val commentSorting: CommentSorting = CommentSorting.DESC
    ) : IPersistedState

    data class RecipeData(
        val recipeBase: AsyncResult = AsyncResult.Init(),
        val recipeScreen: AsyncResult = AsyncResult.Init(),
        val vote: AsyncResult = AsyncResult.Init(),
        val servings: Int = DEFAULT_SERVINGS_VALUE,
        val comments: RecipeComments = RecipeComments(),
        val images: AsyncResult = AsyncResult.Init(),
        val imageVotes: ImmutableMap<*, *> = persistentMapOf<Any, Any>(),
        val cookbookInfo: AsyncResult = AsyncResult.Init()
    )

    /**
     * totalCount defaults to null rather than 0, so an unset count differs from zero comments.
     */
    data class RecipeComments(
        val totalCount: Int? = null,
        val useCache: Boolean = true,
        val comments: PagingValue = PagingValue()
    )

    data class CookbookInfo(
        val isInCookbook: Boolean = false,
        val note: String? = null
    )
}
