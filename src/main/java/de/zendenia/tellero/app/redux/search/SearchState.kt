package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.tags.SearchTags
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so SearchState() builds the complete initial state.
 */
data class SearchState(
    val cachedSearches: CacheMap = CacheMap(),
    val recipeSearchState: RecipeSearchState = RecipeSearchState(),
    val ingredientSearchState: IngredientSearchState = IngredientSearchState(),
    val filterSearchState: FilterSearchState = FilterSearchState(),
    val persistedState: PersistedState = PersistedState(),
    val tagsState: TagsState = TagsState(),
) {

    /**
     * With Nothing as the error type, these results can never hold an error value.
     */
    data class RecipeSearchState(
        val searchSuggestions: List<ISearchSuggestion> = emptyList(),
        val popularSearches: AsyncResult<Nothing, List<String>> = AsyncResult.Init()
    )

    data class IngredientSearchState(
        val popularIngredients: AsyncResult<Nothing, List<*>> = AsyncResult.Init(),
        val unpopularIngredients: AsyncResult<Nothing, List<*>> = AsyncResult.Init(),
        val ingredientSuggestions: AsyncResult<Nothing, List<ISearchSuggestion>> = AsyncResult.Init()
    )

    data class FilterSearchState(
        val searchData: SearchData? = null
    )

    /**
     * topTags starts filled from SearchTags.topTags, while allTags starts as Init.
     */
    data class TagsState(
        val allTags: AsyncResult<Nothing, List<*>> = AsyncResult.Init(),
        val topTags: ImmutableList<*> = SearchTags.topTags
    )

    @Serializable
    data class PersistedState(
        val recentRecipeSearches: List<String> = listOf(),
        val ingredientSearchInfoBoxCounter: Int = 15,
        val showIngredientSearchOnBoarding: Boolean = true,
        val ingredientSearchTooltipCounter: Int = 20,
        val filterSearchTooltipCounter: Int = 20,
    ) : IPersistedState
}
