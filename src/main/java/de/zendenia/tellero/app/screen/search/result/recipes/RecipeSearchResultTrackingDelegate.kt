/*
 * Implements recipe search tracking by wrapping each event in a SearchResultTracking.SearchView
 * action and passing it to the injected dispatch function, whose return value is handed back
 * unchanged.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchResultTracking

class RecipeSearchResultTrackingDelegate(
    private val dispatch: (Any) -> Any
) : IRecipeSearchResultTrackingDelegate {

    override fun trackSearchViewOpen(searchKey: String, searchQuery: String): Any {
        // searchQuery comes before searchKey in the action, the reverse of this method's
        // parameters.
        return dispatch(SearchResultTracking.SearchView.Open(searchQuery, searchKey))
    }

    override fun trackSearchViewSubmitEnter(searchKey: String, searchQuery: String): Any {
        return dispatch(SearchResultTracking.SearchView.SubmitEnter(searchQuery, searchKey))
    }

    override fun trackSearchViewSubmitSuggestion(
        searchKey: String,
        index: Int,
        searchInput: String,
        suggestion: String
    ): Any {
        // SubmitSuggest takes suggestion first and searchInput last. Swapping these two Strings
        // would still compile but would record the typed input as the chosen suggestion.
        return dispatch(
            SearchResultTracking.SearchView.SubmitSuggest(
                suggestion,
                searchKey,
                index,
                searchInput
            )
        )
    }

    override fun trackSearchViewClose(searchKey: String, searchQuery: String): Any {
        return dispatch(SearchResultTracking.SearchView.Close(searchQuery, searchKey))
    }
}
