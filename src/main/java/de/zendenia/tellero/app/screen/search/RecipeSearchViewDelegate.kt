/*
 * Turns user actions on the search screen into actions sent through the injected dispatch
 * function. Both public search entry points build a Search and pass it to the private
 * startRecipeSearch. That method always dispatches SearchQuerySet for the given search key first,
 * and then RecentSearchAdd only when the query is not blank. Suggestion loading picks its result
 * limit from the isPhone flag.
 */
package de.zendenia.tellero.app.screen.search

import de.tellero.foundation.util.collection.addNotNull
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.mapToTag
import de.zendenia.tellero.app.redux.search.RecentSearchAdd
import de.zendenia.tellero.app.redux.search.SearchQuerySet
import de.zendenia.tellero.app.redux.search.SearchSuggestionsLoad
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import de.zendenia.tellero.app.screen.search.models.toSearch

internal class RecipeSearchViewDelegate(
    private val dispatch: (Any) -> Any,
    private val isPhone: Boolean
) : IRecipeSearchViewDelegate {

    override fun onSuggestionClicked(
        searchSuggestion: ISearchSuggestion,
        searchKey: String,
        nutritionType: NutritionType?
    ) {
        startRecipeSearch(searchSuggestion.toSearch(nutritionType), searchKey)
    }

    private fun startRecipeSearch(
        search: Search,
        searchKey: String
    ) {
        dispatch(SearchQuerySet(searchKey, SearchInformation(search = search)))
        // A query of only spaces, such as "  ", still sets the search but is not added to recent
        // searches.
        if (search.filter.query.isNotBlank()) {
            dispatch(RecentSearchAdd(search.filter.query))
        }
    }

    override fun startRecipeSearch(
        searchQuery: String,
        searchKey: String,
        nutritionType: NutritionType?,
        shouldAddNutritionType: Boolean
    ) {
        // The set holds at most one tag. It is added only when shouldAddNutritionType is true and
        // mapToTag returns a non-null tag for the nutrition type.
        val filterTags = buildSet {
            if (shouldAddNutritionType) {
                nutritionType.mapToTag()?.let(::add)
            }
        }
        val filter = SearchFilter(
            query = searchQuery,
            tags = filterTags
        )
        startRecipeSearch(
            search = Search(filter = filter),
            searchKey = searchKey
        )
    }

    override fun loadSuggestions(query: String) {
        // Phones request 10 suggestions and tablets request 20.
        val resultLimit = if (isPhone) PHONE_LIMITS else TABLET_LIMITS
        dispatch(SearchSuggestionsLoad(query, resultLimit))
    }

    /**
     * Unlike the search path, this dispatches without checking whether the query is blank.
     */
    override fun addToRecentSearches(query: String) {
        dispatch(RecentSearchAdd(query))
    }

    companion object {
        private const val PHONE_LIMITS = 10
        private const val TABLET_LIMITS = 20
    }
}
