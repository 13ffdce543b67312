/*
 * Holds the search feature's redux state as one immutable tree of data classes, where every field
 * has a default, so a bare SearchState() is a complete starting state. Asynchronously loaded lists
 * start as AsyncResult.Init until a result is stored. PersistedState is the only nested class
 * marked @Serializable and implementing IPersistedState.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.tags.SearchTags
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable

data class SearchState(
    val cachedSearches: CacheMap<String, SearchData> = CacheMap(),
    val recipeSearchState: RecipeSearchState = RecipeSearchState(),
    val ingredientSearchState: IngredientSearchState = IngredientSearchState(),
    val filterSearchState: FilterSearchState = FilterSearchState(),
    val persistedState: PersistedState = PersistedState(),
    val tagsState: TagsState = TagsState(),
) {

    data class RecipeSearchState(
        val searchSuggestions: List<ISearchSuggestion> = emptyList(),
        val popularSearches: AsyncResult<List<PopularSearch>> = AsyncResult.Init()
    )

    data class IngredientSearchState(
        val popularIngredients: AsyncResult<List<SuggestedSearchIngredient>> = AsyncResult.Init(),
        val unpopularIngredients: AsyncResult<List<SuggestedSearchIngredient>> = AsyncResult.Init(),
        val ingredientSuggestions: AsyncResult<List<SuggestedSearchIngredient>> = AsyncResult.Init()
    )

    data class FilterSearchState(
        val searchData: SearchData? = null
    )

    /**
     * topTags starts from the fixed SearchTags.topTags list, so it has content before anything
     * loads, while allTags stays Init until it is filled.
     */
    data class TagsState(
        val allTags: AsyncResult<ImmutableList<SearchTagDisplayModel>> = AsyncResult.Init(),
        val topTags: ImmutableList<SearchTagDisplayModel> = SearchTags.topTags
    )

    /**
     * With kotlinx.serialization, a field missing from stored data takes its default on decoding,
     * so added fields need defaults; renaming a field changes its serialized key.
     */
    @Serializable
    data class PersistedState(
        val recentRecipeSearches: List<String> = listOf(),
        val ingredientSearchInfoBoxCounter: Int = 15,
        val showIngredientSearchOnBoarding: Boolean = true,
        val ingredientSearchTooltipCounter: Int = 20,
        val filterSearchTooltipCounter: Int = 20,
    ) : IPersistedState
}
