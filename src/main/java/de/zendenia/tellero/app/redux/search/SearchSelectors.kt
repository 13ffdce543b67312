/*
 * Read-only selectors that pull search values out of AppState: cached searches by key, filter and
 * ingredient search data, suggestion and tag results, and flags derived from persisted counters.
 * None of them changes state.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

/**
 * Returns null when nothing is cached under searchKey. The next selector does the same lookup but
 * returns only the SearchInformation.
 */
fun selectSearch(state: AppState, searchKey: String): SearchData? =
    state.searchState.cachedSearches[searchKey]

fun selectSearchInformation(state: AppState, searchKey: String): SearchInformation? =
    state.searchState.cachedSearches[searchKey]?.searchInformation

/**
 * Never returns null. A missing key or a null result gives a fresh empty PagingValue, so callers
 * can page without a null check.
 */
fun selectSearchResult(state: AppState, searchKey: String): PagingValue<*> =
    state.searchState.cachedSearches[searchKey]?.result ?: PagingValue<Any>()

fun selectSearchSuggestions(state: AppState): List<ISearchSuggestion> = state.searchState.recipeSearchState.searchSuggestions

fun selectFilterSearchResult(state: AppState): SearchData? = state.searchState.filterSearchState.searchData

/**
 * The tooltip shows while the counter is above zero. For example, 1 shows it, while 0 or a
 * negative value hides it. The info-box and ingredient-tooltip selectors below apply the same test
 * to their own counters.
 */
fun selectShowFilterSearchTooltip(state: AppState): Boolean = state.searchState.persistedState.filterSearchTooltipCounter > 0

fun selectRecentSearches(state: AppState): List<String> = state.searchState.persistedState.recentRecipeSearches

fun selectPopularSearches(state: AppState): AsyncResult<*> = state.searchState.recipeSearchState.popularSearches

fun selectIngredientSuggestions(state: AppState): AsyncResult<*> = state.searchState.ingredientSearchState.ingredientSuggestions

fun selectPopularIngredients(state: AppState): AsyncResult<*> = state.searchState.ingredientSearchState.popularIngredients

fun selectUnpopularIngredients(state: AppState): AsyncResult<*> = state.searchState.ingredientSearchState.unpopularIngredients

fun selectShowIngredientSearchInfoBox(state: AppState): Boolean = state.searchState.persistedState.ingredientSearchInfoBoxCounter > 0

fun selectShowIngredientSearchOnBoarding(state: AppState): Boolean = state.searchState.persistedState.showIngredientSearchOnBoarding

fun selectIngredientSearchTooltipVisible(state: AppState): Boolean = state.searchState.persistedState.ingredientSearchTooltipCounter > 0

fun selectAllSearchTags(state: AppState): AsyncResult<*> = state.searchState.tagsState.allTags

fun selectTopSearchTags(state: AppState) = state.searchState.tagsState.topTags

/**
 * Fixed key string, usable as a searchKey for the cachedSearches lookups above.
 */
const val NEW_RECIPES_TEASER_SEARCH_KEY = "latest-recipes_homescreen"
