/*
 * Declares the recipe-search calls a view makes: starting a text search, loading and picking
 * suggestions, and recording recent queries.
 */
package de.zendenia.tellero.app.screen.search

import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

interface IRecipeSearchViewDelegate {
    /**
     * shouldAddNutritionType defaults to true.
     */
    fun startRecipeSearch(
        searchQuery: String,
        searchKey: String,
        nutritionType: NutritionType?,
        shouldAddNutritionType: Boolean = true
    )

    fun loadSuggestions(query: String)
    fun onSuggestionClicked(searchSuggestion: ISearchSuggestion, searchKey: String, nutritionType: NutritionType?)
    fun addToRecentSearches(query: String)
}
