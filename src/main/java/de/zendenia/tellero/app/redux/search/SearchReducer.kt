/*
 * Turns each search-related action into a new SearchState. searchReducer picks a private reducer
 * for each known action type and returns the state unchanged for any other action. Keyed text
 * searches live in cachedSearches, which SearchStart, SearchMore, SearchSuccess and SearchFailure
 * update by searchKey. SearchSuccess also copies the finished entry into filterSearchState, where
 * the filter reducers edit the pending filter and empty its result until a later
 * FilterSearchSuccess stores a new count; FilterSearchReset copies the cached entry back. The
 * remaining reducers track loads of popular searches, ingredients, suggestions and tags as
 * AsyncResult values, and persistedState holds recent searches and the counters and flag for the
 * info box, tooltips and onboarding.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.util.number.orZero
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.filter.SearchFilter.IsPlus
import de.zendenia.tellero.app.model.search.filter.SearchFilter.OrderBy
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.util.extensions.orZero
import kotlinx.collections.immutable.persistentSetOf

/**
 * Several clear actions reuse the change reducers with a reset value instead of having their own
 * code: plus content goes back to IsPlus.DEFAULT, maximum preparation time to 0, minimum rating to
 * 0.0 and order to OrderBy.DEFAULT. These are the same values reduceFilterSearchClearAll writes,
 * so clearing one field and clearing all leave that field identical. Any action not listed falls
 * through to else and returns the very same state object.
 */
fun searchReducer(state: SearchState, action: Any) = when (action) {
    is SearchStateRestored -> state.copy(persistedState = action.result)
    is SearchStart -> reduceSearchStart(state, action)
    is SearchQuerySet -> reduceSearchQuerySet(state, action)
    is SearchMore -> reduceSearchMore(state, action)
    is SearchSuccess -> reduceSearchSuccess(state, action)
    is SearchFailure -> reduceSearchFailure(state, action)
    is RecentSearchAdd -> reduceSaveRecentSearch(state, action)
    is SearchSuggestionsSuccess -> reduceSearchOnlineSuggestions(state, action)

    is PopularSearchesLoad -> reducePopularSearchesLoad(state)
    is PopularSearchesSuccess -> reducePopularSearchesSuccess(state, action)
    is PopularSearchesFailure -> reducePopularSearchesFailure(state, action)

    is FilterTagChange -> reduceFilterTagChange(state, action)
    is FilterRequiredIngredientsChange -> reduceFilterRequiredIngredientsChange(state, action)
    is FilterExcludedIngredientsChange -> reduceFilterExcludedIngredientsChange(state, action)
    is FilterSearchStart -> reduceFilterSearchStart(state)
    is FilterSearchFailure -> reduceFilterSearchFailure(state, action)
    is FilterSearchSuccess -> reduceFilterSearchSuccess(state, action)
    is FilterMinRatingChange -> reduceFilterMinRatingChange(state, action.minRating)
    is FilterPlusContentChange -> reduceFilterPlusContentChange(state, action.isPlus)
    is FilterMaxPreparationTimeChange -> reduceFilterMaxPreparationTimeChange(state, action.maxPreparationTime)
    is FilterOrderByChange -> reduceFilterOrderByChange(state, action.orderBy)
    is FilterSearchReset -> reduceFilterSearchReset(state, action)
    is FilterSearchClearAll -> reduceFilterSearchClearAll(state)
    is FilterSearchClearPlusContent -> reduceFilterPlusContentChange(state, IsPlus.DEFAULT)
    is FilterSearchClearDynamicTagGroup -> reduceFilterSearchClearDynamicTagGroup(state, action)
    is FilterSearchClearMaximumPreparationTime -> reduceFilterMaxPreparationTimeChange(state, 0)
    is FilterSearchClearMinimumRating -> reduceFilterMinRatingChange(state, 0.0)
    is FilterSearchClearRequiredIngredients -> reduceFilterSearchClearRequiredIngredients(state)
    is FilterSearchClearExcludedIngredients -> reduceFilterSearchClearExcludedIngredients(state)
    is FilterSearchClearOrderBy -> reduceFilterOrderByChange(state, OrderBy.DEFAULT)

    is PopularIngredientsLoad -> reducePopularIngredientsLoad(state)
    is UnpopularIngredientsLoad -> reduceUnpopularIngredientsLoad(state)
    is PopularIngredientsSuccess -> reducePopularIngredientsSuccess(state, action)
    is UnpopularIngredientsSuccess -> reduceUnpopularIngredientsSuccess(state, action)
    is PopularIngredientsFailure -> reducePopularIngredientsFailure(state, action)
    is UnpopularIngredientsFailure -> reduceUnpopularIngredientsFailure(state, action)
    is IngredientSuggestionsLoad -> reduceIngredientSuggestionsLoad(state)
    is IngredientSuggestionsSuccess -> reduceIngredientSuggestionsSuccess(state, action)
    is IngredientSuggestionsFailure -> reduceIngredientSuggestionsFailure(state, action)
    is IngredientSuggestionsReset -> reduceIngredientSuggestionsReset(state)
    is IngredientSearchOnBoardingDismiss -> reduceIngredientSearchOnBoardingDismiss(state)
    is IngredientSearchInfoBoxSeen -> reduceIngredientSearchInfoBoxDecrementCounter(state)
    is IngredientSearchInfoBoxHide -> reduceHideIngredientSearchInfoBox(state)
    is IngredientSearchTooltipSeen -> reduceDecrementIngredientSearchTooltipCounter(state)
    is IngredientSearchTooltipHide -> reduceIngredientSearchTooltipHide(state)
    is FilterSearchTooltipSeen -> reduceDecrementFilterSearchTooltipCounter(state)
    is FilterSearchTooltipHide -> reduceFilterSearchTooltipHide(state)
    is InfoBoxReset -> reduceInfoBoxAndOnBoardingReset(state)

    is AllSearchTags.Load -> reduceAllTagsLoad(state)
    is AllSearchTags.Failure -> reduceAllTagsLoadFailure(state, action)
    is AllSearchTags.Success -> reduceAllTagsLoadSuccess(state, action)

    else -> state
}

/**
 * Restores the ingredient info box and both tooltip counters to fixed starting values and turns
 * onboarding back on, undoing the hide, dismiss and decrement reducers further down.
 */
private fun reduceInfoBoxAndOnBoardingReset(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(
            ingredientSearchInfoBoxCounter = 15,
            showIngredientSearchOnBoarding = true,
            ingredientSearchTooltipCounter = 20,
            filterSearchTooltipCounter = 20,
        )
    )
}

/**
 * Updates both the displayed tag groups and the pending filter for one tag, and empties the result
 * so the stale count is not shown for the changed filter.
 */
private fun reduceFilterTagChange(state: SearchState, action: FilterTagChange): SearchState {
    // Only the group whose key matches is rebuilt; inside it the tag with the same id is swapped
    // for action.filterTag as given, so its active flag comes from the action rather than being
    // flipped here. With no search data this yields an empty list.
    val filterTagGroups = state.filterSearchState.searchData?.filterTagGroups?.map {
        if (it.key == action.filterTagGroupKey) {
            val tags = it.tags.map { t ->
                if (t.id == action.filterTag.id) action.filterTag else t
            }
            it.copy(tags = tags)
        } else {
            it
        }
    }.orEmpty()

    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    // resolvedSearch is null only when there is no search data; the filter's own toggleTag decides
    // how the tag set changes.
    val resolvedSearch = if (searchInformation != null && search != null) {
        search.copy(filter = search.filter.toggleTag(action.filterTag))
    } else {
        null
    }

    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.copy(
                searchInformation = resolvedSearch?.let {
                    // When resolvedSearch is null, the elvis falls back to the current
                    // searchInformation, and because searchData itself is null in that case, the
                    // outer copy yields null too.
                    searchInformation?.copy(search = it)
                } ?: state.filterSearchState.searchData.searchInformation,
                result = PagingValue(),
                filterTagGroups = filterTagGroups,
            )
        )
    )
}

/**
 * Adds or removes the given ingredients' foodIds in the pending filter's required set, depending
 * on action.isRequired. For example, required {1} with isRequired and ingredients 1 and 2 gives
 * {1, 2}; then isRequired false with ingredient 1 gives {2}.
 */
private fun reduceFilterRequiredIngredientsChange(state: SearchState, action: FilterRequiredIngredientsChange): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    // A mutable copy, so the filter set held in the state is not changed in place; it is null only
    // when there is no search data, and then every step below is skipped.
    val requiredIngredients = search?.filter?.requiredIngredients?.toMutableSet()

    if (action.isRequired) {
        action.ingredients.forEach { ingredient ->
            if (requiredIngredients != null) {
                // Adding a foodId that is already present leaves the set as it is, so duplicates
                // in the action have no effect.
                if (!requiredIngredients.contains(ingredient.foodId)) {
                    requiredIngredients.add(ingredient.foodId)
                }
            }
        }
    } else {
        requiredIngredients?.removeAll(action.ingredients.map { it.foodId }.toSet())
    }
    val resolvedSearch = if (searchInformation != null && search != null) {
        // orEmpty guards the null case, although that case is also the one where resolvedSearch
        // becomes null and the value is discarded.
        search.copy(filter = search.filter.copy(requiredIngredients = requiredIngredients.orEmpty()))
    } else {
        null
    }
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            searchData = state.filterSearchState.searchData?.copy(
                searchInformation = resolvedSearch?.let {
                    searchInformation?.copy(search = it)
                } ?: state.filterSearchState.searchData.searchInformation,
                result = PagingValue()
            )
        )
    )
}

/**
 * Unlike the required-ingredients reducer, this one has no add or remove flag: each ingredient is
 * flipped. For example, excluded {1, 2} with ingredients 2 and 3 becomes {1, 3}. Passing the same
 * foodId twice in one action flips it back.
 */
private fun reduceFilterExcludedIngredientsChange(state: SearchState, action: FilterExcludedIngredientsChange): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    // The empty fallback set is used only when there is no search data, in which case the copied
    // searchData stays null anyway.
    val excludedIngredients = search?.filter?.excludedIngredients?.toMutableSet() ?: mutableSetOf()
    // Each given ingredient toggles its excluded state
    action.ingredients.forEach { ingredient ->
        if (!excludedIngredients.contains(ingredient.foodId)) {
            excludedIngredients.add(ingredient.foodId)
        } else {
            excludedIngredients.remove(ingredient.foodId)
        }
    }
    val resolvedSearch = if (searchInformation != null && search != null) {
        search.copy(filter = search.filter.copy(excludedIngredients = excludedIngredients))
    } else {
        null
    }
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            searchData = state.filterSearchState.searchData?.copy(
                searchInformation = resolvedSearch?.let { searchInformation?.copy(search = it) } ?: state.filterSearchState.searchData.searchInformation,
                result = PagingValue()
            )
        )
    )
}

/**
 * Marks the filter search as loading on a fresh PagingValue, so any previously stored count or
 * items are dropped while the request runs. Nothing changes when there is no search data.
 */
private fun reduceFilterSearchStart(state: SearchState): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.copy(
                result = PagingValue<RecipeBase>().setLoading()
            )
        )
    )
}

/**
 * Stores the error on a fresh PagingValue rather than on the previous result, so earlier items are
 * not kept alongside the failure.
 */
private fun reduceFilterSearchFailure(state: SearchState, action: FilterSearchFailure): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.copy(
                result = PagingValue<RecipeBase>().failure(action.throwable)
            )
        )
    )
}

/**
 * Records the count with an empty item list, so the filter screen gets a total but no recipes. The
 * facet data (excluded ingredients, tag groups, maximum rating, minimum preparation time, plus
 * content count) is replaced wholesale from the action; the pending filter itself is left as it
 * is.
 */
private fun reduceFilterSearchSuccess(state: SearchState, action: FilterSearchSuccess): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            searchData = state.filterSearchState.searchData?.copy(
                count = action.count,
                result = PagingValue<RecipeBase>().success(action.count, emptyList()),
                excludedIngredients = action.excludedIngredients.orEmpty(),
                filterTagGroups = action.tagGroups,
                maximumRating = action.maximumRating,
                minimumPreparationTime = action.minimumPreparationTime,
                plusContentCount = action.plusContentCount,
            )
        )
    )
}

/**
 * Sets the pending filter's minimum rating and empties the result. Returns the same state when
 * there is no search data, so clearing before a search exists does nothing. The clear action
 * passes 0.0 here.
 */
private fun reduceFilterMinRatingChange(state: SearchState, minRating: Double?): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    return if (state.filterSearchState.searchData == null || searchInformation == null || search == null) {
        state
    } else {
        // The value goes through orZero before it is stored, so the filter field itself is not
        // nullable.
        val newFilter = search.copy(filter = search.filter.copy(minimumRating = minRating.orZero()))
        state.copy(
            filterSearchState = state.filterSearchState.copy(
                searchData = state.filterSearchState.searchData.copy(
                    searchInformation = searchInformation.copy(search = newFilter),
                    result = PagingValue()
                )
            )
        )
    }
}

/**
 * Same pattern for maximum preparation time; the clear action passes 0, which matches the value
 * reduceFilterSearchClearAll writes.
 */
private fun reduceFilterMaxPreparationTimeChange(state: SearchState, maxPreparationTime: Int?): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    return if (state.filterSearchState.searchData == null || searchInformation == null || search == null) {
        state
    } else {
        val newFilter = search.copy(filter = search.filter.copy(maximumTime = maxPreparationTime.orZero()))
        state.copy(
            filterSearchState = state.filterSearchState.copy(
                searchData = state.filterSearchState.searchData.copy(
                    searchInformation = searchInformation.copy(search = newFilter),
                    result = PagingValue()
                )
            )
        )
    }
}

/**
 * Same pattern for the plus-content choice; FilterSearchClearPlusContent reaches this reducer with
 * IsPlus.DEFAULT.
 */
private fun reduceFilterPlusContentChange(state: SearchState, isPlus: IsPlus): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    return if (state.filterSearchState.searchData == null || searchInformation == null || search == null) {
        state
    } else {
        val newFilter = search.copy(filter = search.filter.copy(isPlus = isPlus))
        state.copy(
            filterSearchState = state.filterSearchState.copy(
                searchData = state.filterSearchState.searchData.copy(
                    searchInformation = searchInformation.copy(search = newFilter),
                    result = PagingValue()
                )
            )
        )
    }
}

/**
 * Same pattern for sort order; FilterSearchClearOrderBy reaches this reducer with OrderBy.DEFAULT.
 */
private fun reduceFilterOrderByChange(state: SearchState, orderBy: OrderBy): SearchState {
    val searchInformation = state.filterSearchState.searchData?.searchInformation
    val search = searchInformation?.search
    return if (state.filterSearchState.searchData == null || searchInformation == null || search == null) {
        state
    } else {
        val newFilter = search.copy(filter = search.filter.copy(orderBy = orderBy))
        state.copy(
            filterSearchState = state.filterSearchState.copy(
                searchData = state.filterSearchState.searchData.copy(
                    searchInformation = searchInformation.copy(search = newFilter),
                    result = PagingValue()
                )
            )
        )
    }
}

/**
 * Discards every pending filter edit by taking the cached entry for the key. If no search is
 * cached under that key, the filter search data becomes null, and the filter reducers above then
 * return the state unchanged.
 */
private fun reduceFilterSearchReset(state: SearchState, action: FilterSearchReset): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(searchData = state.cachedSearches[action.searchKey])
    )
}

/**
 * Deactivates one tag group and all of its tags for display, and removes those tags from the
 * pending filter's tag set.
 */
private fun reduceFilterSearchClearDynamicTagGroup(state: SearchState, action: FilterSearchClearDynamicTagGroup): SearchState {
    val filterTagGroups = state.filterSearchState.searchData?.filterTagGroups?.map {
        if (it.key == action.groupKey) {
            val tags = it.tags.map { t ->
                t.copy(isActive = false)
            }
            it.copy(tags = tags, isActive = false)
        } else {
            it
        }
    }.orEmpty()

    // Drop every tag of the cleared group from the active filter
    val tags = state.filterSearchState.searchData?.searchInformation?.search?.filter?.tags?.toMutableSet() ?: mutableSetOf()
    // The ids come from the group in the current state, so every tag that belongs to the group is
    // removed, whether or not it was active. When no group has this key, the set is empty, tags
    // stay unchanged and only the result is emptied.
    val ids = state.filterSearchState.searchData?.filterTagGroups?.find { it.key == action.groupKey }?.tags?.map { it.id }.orEmpty().toSet()
    tags.removeAll(ids)
    // Inside the safe-call copy, searchData is smart-cast to non-null, which is why
    // searchInformation, search and filter are read here without null checks.
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            searchData = state.filterSearchState.searchData?.copy(
                searchInformation = state.filterSearchState.searchData.searchInformation.copy(
                    search = state.filterSearchState.searchData.searchInformation.search.copy(
                        filter = state.filterSearchState.searchData.searchInformation.search.filter.copy(
                            tags = tags
                        )
                    )
                ),
                result = PagingValue(),
                filterTagGroups = filterTagGroups
            )
        )
    )
}

/**
 * Resets every filter field at once and marks every tag group and tag inactive. The values used
 * here match those the single clear actions send through the change reducers.
 */
private fun reduceFilterSearchClearAll(state: SearchState): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.let { filterSearchData ->
                filterSearchData.copy(
                    searchInformation = filterSearchData.searchInformation.copy(
                        search = filterSearchData.searchInformation.search.copy(
                            filter = filterSearchData.searchInformation.search.filter.copy(
                                isPlus = IsPlus.DEFAULT,
                                minimumRating = 0.0,
                                maximumTime = 0,
                                tags = setOf(),
                                excludedIngredients = setOf(),
                                requiredIngredients = setOf() ,
                                orderBy = OrderBy.DEFAULT
                            )
                        )
                    ),
                    result = PagingValue(),
                    filterTagGroups = filterSearchData.filterTagGroups.map { searchGroup ->
                        val tags = searchGroup.tags.map { tag ->
                            tag.copy(isActive = false)
                        }
                        searchGroup.copy(isActive = false, tags = tags)
                    }
                )
            }
        )
    )
}

/**
 * Empties only the required-ingredient set and the result; the other filter fields and the tag
 * groups are kept.
 */
private fun reduceFilterSearchClearRequiredIngredients(state: SearchState): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.let { filterSearchData ->
                filterSearchData.copy(
                    searchInformation = filterSearchData.searchInformation.copy(
                        search = filterSearchData.searchInformation.search.copy(
                            filter = filterSearchData.searchInformation.search.filter.copy(
                                requiredIngredients = persistentSetOf()
                            )
                        )
                    ),
                    result = PagingValue()
                )
            }
        )
    )
}

/**
 * Empties only the excluded-ingredient set and the result. The facet field excludedIngredients on
 * the search data, which FilterSearchSuccess fills, is left untouched.
 */
private fun reduceFilterSearchClearExcludedIngredients(state: SearchState): SearchState {
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.filterSearchState.searchData?.let { filterSearchData ->
                filterSearchData.copy(
                    searchInformation = filterSearchData.searchInformation.copy(
                        search = filterSearchData.searchInformation.search.copy(
                            filter = filterSearchData.searchInformation.search.filter.copy(
                                excludedIngredients = persistentSetOf()
                            )
                        )
                    ),
                    result = PagingValue()
                )
            }
        )
    )
}

/**
 * Setting the counter to 0 is the same end value that repeated seen actions reach by counting
 * down.
 */
private fun reduceFilterSearchTooltipHide(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(filterSearchTooltipCounter = 0)
    )
}

/**
 * Subtracts one with no lower bound, so a counter already at 0 becomes -1.
 */
private fun reduceDecrementFilterSearchTooltipCounter(state: SearchState): SearchState {
    return state.copy(
        persistedState =  state.persistedState.copy(
            filterSearchTooltipCounter = state.persistedState.filterSearchTooltipCounter - 1
        )
    )
}

/**
 * Replaces any cached entry for the key with the new search information and an empty result, so
 * pages already loaded under that key are dropped.
 */
private fun reduceSearchQuerySet(state: SearchState, action: SearchQuerySet): SearchState {
    return state.copy(
        cachedSearches = state.cachedSearches.apply {
            // put is called on state.cachedSearches itself inside apply, so the existing map is
            // changed before the copy receives it.
            put(action.searchKey, SearchData(
                searchInformation = action.searchInformation,
                result = PagingValue()
            ))
        }
    )
}

/**
 * Prepares a next-page request: the offset is the number of items already loaded. For example,
 * with 20 recipes loaded, startOffset becomes 20. The result keeps its items and is marked as
 * loading.
 */
private fun reduceSearchMore(state: SearchState, action: SearchMore): SearchState {
    val searchData = state.cachedSearches[action.searchKey]
    // The next page starts after the items already loaded
    val updated = searchData?.copy(
        searchInformation = searchData.searchInformation.copy(startOffset = searchData.result.items.size),
        result = searchData.result.setLoading()
    )
    // With no cached entry for the key, nothing is stored and the copy carries the map unchanged.
    if (updated != null) {
        state.cachedSearches.put(action.searchKey, updated)
    }
    return state.copy(
        cachedSearches = state.cachedSearches
    )
}

/**
 * Marks a search as loading. An existing entry keeps its stored searchInformation and only its
 * result changes; action.searchInformation is used only when the key is new.
 */
private fun reduceSearchStart(state: SearchState, action: SearchStart): SearchState {
    state.cachedSearches[action.searchKey]?.let { searchData ->
        state.cachedSearches.put(action.searchKey, searchData.copy(result = searchData.result.setLoading()))
    }
    // After the step above has run, an existing key is still present, so this branch runs only for
    // a key that was missing from the start.
    if (state.cachedSearches[action.searchKey] == null) {
        state.cachedSearches.put(
            action.searchKey,
            SearchData(searchInformation = action.searchInformation, result =  PagingValue<RecipeBase>().setLoading())
        )
    }

    return state.copy(
        cachedSearches = state.cachedSearches
    )
}

/**
 * Stores the page and all facet data on the cached entry. The items are added through the entry's
 * result with action.count, so a page loaded after SearchMore extends the existing result rather
 * than replacing it as a fresh PagingValue would. Does nothing to the cache when the key is
 * unknown.
 */
private fun reduceSearchSuccess(state: SearchState, action: SearchSuccess): SearchState {
    state.cachedSearches[action.searchKey]?.let { searchData ->
        state.cachedSearches.put(
            action.searchKey,
            searchData.copy(
                count = action.count,
                queryId = action.queryId,
                result = searchData.result.success(action.count, action.recipes),
                relatedIngredients = action.relatedIngredients.orEmpty(),
                optionalIngredients = action.optionalIngredients.orEmpty(),
                excludedIngredients = action.excludedIngredients.orEmpty(),
                requiredIngredients = action.requiredIngredients.orEmpty(),
                filterTagGroups = action.tagGroups,
                maximumRating = action.maximumRating,
                minimumPreparationTime = action.minimumPreparationTime,
                plusContentCount = action.plusContentCount,
            ),
        )
    }

    // Mirrors the cached entry into the filter state, so the filter screen starts from the latest
    // search and its facets, and FilterSearchReset can later copy the same entry back. An unknown
    // key passes null here.
    return state.copy(
        filterSearchState = state.filterSearchState.copy(
            state.cachedSearches[action.searchKey]
        ),
        cachedSearches = state.cachedSearches
    )
}

/**
 * Records the error on the existing result, so items already loaded stay with it; an unknown key
 * leaves the cache unchanged.
 */
private fun reduceSearchFailure(state: SearchState, action: SearchFailure): SearchState {
    val searchData = state.cachedSearches[action.searchKey]
    if (searchData != null) {
        state.cachedSearches.put(
            action.searchKey,
            searchData.copy(
                result = searchData.result.failure(action.throwable)
            )
        )
    }

    return state.copy(
        cachedSearches = state.cachedSearches
    )
}

/**
 * Keeps recent searches newest first and without duplicates. Blank terms are ignored. For example,
 * ["pasta", "soup"] plus "soup" becomes ["soup", "pasta"]. No size limit is applied here.
 */
private fun reduceSaveRecentSearch(state: SearchState, action: RecentSearchAdd): SearchState {
    return if (action.searchTerm.isNotBlank()) {
        val searches = state.persistedState.recentRecipeSearches.toMutableList()
        // Removing the term first means a repeated term moves to the front instead of appearing
        // twice.
        searches.remove(action.searchTerm)
        searches.add(0, action.searchTerm)
        state.copy(
            persistedState = state.persistedState.copy(recentRecipeSearches = searches.toList())
        )
    } else {
        state
    }
}

/**
 * Replaces the suggestion list as a whole, with no loading or failure state of its own.
 */
private fun reduceSearchOnlineSuggestions(state: SearchState, action: SearchSuggestionsSuccess): SearchState {
    return state.copy(
        recipeSearchState = state.recipeSearchState.copy(
            searchSuggestions = action.suggestions
        )
    )
}

private fun reducePopularSearchesSuccess(state: SearchState, action: PopularSearchesSuccess): SearchState {
    return state.copy(
        recipeSearchState = state.recipeSearchState.copy(
            popularSearches = AsyncResult.Success(action.popularSearches)
        )
    )
}

private fun reducePopularSearchesFailure(state: SearchState, action: PopularSearchesFailure): SearchState {
    return state.copy(
        recipeSearchState = state.recipeSearchState.copy(
            popularSearches = AsyncResult.Failure(action.throwable)
        )
    )
}

/**
 * Loading starts with no previous value, so earlier popular searches are not kept while a reload
 * runs.
 */
private fun reducePopularSearchesLoad(state: SearchState): SearchState {
    return state.copy(
        recipeSearchState = state.recipeSearchState.copy(
            popularSearches = AsyncResult.Loading()
        )
    )
}

/**
 * Like popular searches, loading starts empty here, whereas unpopular ingredients, suggestions and
 * tags pass their previous result into Loading.
 */
private fun reducePopularIngredientsLoad(state: SearchState): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            popularIngredients = AsyncResult.Loading()
        )
    )
}

/**
 * Passes the previous result into Loading, so the list already loaded can stay visible while new
 * data is fetched.
 */
private fun reduceUnpopularIngredientsLoad(state: SearchState): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            unpopularIngredients = AsyncResult.Loading(state.ingredientSearchState.unpopularIngredients.result)
        )
    )
}

private fun reducePopularIngredientsFailure(state: SearchState, action: PopularIngredientsFailure): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            popularIngredients = AsyncResult.Failure(action.throwable)
        )
    )
}

private fun reduceUnpopularIngredientsFailure(state: SearchState, action: UnpopularIngredientsFailure): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            unpopularIngredients = AsyncResult.Failure(action.throwable)
        )
    )
}

private fun reducePopularIngredientsSuccess(state: SearchState, action: PopularIngredientsSuccess): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            popularIngredients = AsyncResult.Success(action.popularIngredients)
        )
    )
}

private fun reduceUnpopularIngredientsSuccess(state: SearchState, action: UnpopularIngredientsSuccess): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            unpopularIngredients = AsyncResult.Success(action.unpopularIngredients)
        )
    )
}

/**
 * Passes the previous suggestions into Loading, so results typed so far can stay visible while new
 * suggestions load.
 */
private fun reduceIngredientSuggestionsLoad(state: SearchState): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            ingredientSuggestions = AsyncResult.Loading(state.ingredientSearchState.ingredientSuggestions.result)
        )
    )
}

private fun reduceIngredientSuggestionsFailure(state: SearchState, action: IngredientSuggestionsFailure): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            ingredientSuggestions = AsyncResult.Failure(action.throwable)
        )
    )
}

private fun reduceIngredientSuggestionsSuccess(state: SearchState, action: IngredientSuggestionsSuccess): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(
            ingredientSuggestions = AsyncResult.Success(action.ingredientSuggestions)
        )
    )
}

/**
 * Resets to a successful empty list rather than to Loading, so the state reads as having no
 * suggestions rather than waiting for some.
 */
private fun reduceIngredientSuggestionsReset(state: SearchState): SearchState {
    return state.copy(
        ingredientSearchState = state.ingredientSearchState.copy(ingredientSuggestions = AsyncResult.Success(listOf()))
    )
}

/**
 * Hiding sets the counter straight to 0; reduceInfoBoxAndOnBoardingReset is the only reducer here
 * that raises it again.
 */
private fun reduceHideIngredientSearchInfoBox(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(ingredientSearchInfoBoxCounter = 0)
    )
}

/**
 * Decrements by one per seen action with no lower bound, like the tooltip counters.
 */
private fun reduceIngredientSearchInfoBoxDecrementCounter(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(
            ingredientSearchInfoBoxCounter = state.persistedState.ingredientSearchInfoBoxCounter - 1
        )
    )
}

/**
 * Only InfoBoxReset turns this flag back on.
 */
private fun reduceIngredientSearchOnBoardingDismiss(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(showIngredientSearchOnBoarding = false)
    )
}

private fun reduceIngredientSearchTooltipHide(state: SearchState): SearchState {
    return state.copy(
        persistedState = state.persistedState.copy(ingredientSearchTooltipCounter = 0)
    )
}

/**
 * Same countdown as the filter tooltip, also without a floor at 0.
 */
private fun reduceDecrementIngredientSearchTooltipCounter(state: SearchState): SearchState {
    return state.copy(
        persistedState =  state.persistedState.copy(
            ingredientSearchTooltipCounter = state.persistedState.ingredientSearchTooltipCounter - 1
        )
    )
}

/**
 * Passes the previous tag result into Loading, so tags already known can remain while a reload
 * runs.
 */
fun reduceAllTagsLoad(state: SearchState): SearchState {
    return state.copy(
        tagsState = state.tagsState.copy(
            allTags = AsyncResult.Loading(state.tagsState.allTags.result)
        )
    )
}

/**
 * The failure does not keep the previous tag list.
 */
private fun reduceAllTagsLoadFailure(state: SearchState, action: AllSearchTags.Failure): SearchState {
    return state.copy(
        tagsState = state.tagsState.copy(allTags = AsyncResult.Failure(action.throwable))
    )
}

/**
 * Replaces the tag list with the loaded tags as a whole.
 */
private fun reduceAllTagsLoadSuccess(state: SearchState, action: AllSearchTags.Success): SearchState {
    return state.copy(
        tagsState = state.tagsState.copy(allTags = AsyncResult.Success(action.tags))
    )
}
