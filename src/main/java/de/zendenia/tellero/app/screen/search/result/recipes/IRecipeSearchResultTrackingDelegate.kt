/*
 * Recipe search-view tracking events a screen can report. In the shown implementation, each method
 * returns whatever its dispatch call returns.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

interface IRecipeSearchResultTrackingDelegate {
    fun trackSearchViewOpen(searchKey: String, searchQuery: String): Any
    fun trackSearchViewSubmitEnter(searchKey: String, searchQuery: String): Any
    fun trackSearchViewSubmitSuggestion(
        searchKey: String,
        index: Int,
        searchInput: String,
        suggestion: String
    ): Any

    fun trackSearchViewClose(searchKey: String, searchQuery: String): Any
}
