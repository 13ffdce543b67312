/*
 * Declares the tracking calls for the ingredient search result screen: opening, closing and
 * submitting the search view, and selecting or deselecting ingredients. Every call takes a search
 * key and a list of ingredients and returns Any, so each implementation decides what it hands
 * back.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

interface IIngredientsSearchResultTrackingDelegate {
    fun trackSearchViewOpen(searchKey: String, ingredients: List<String>): Any
    fun trackSearchViewClose(searchKey: String, ingredients: List<String>): Any
    fun trackSearchViewSubmit(searchKey: String, ingredients: List<String>): Any

    fun trackSelectRelatedIngredient(
        searchKey: String,
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String,
    ): Any

    fun trackSelectSuggestedIngredient(
        searchKey: String,
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String,
    ): Any

    fun trackDeSelectIngredient(
        searchKey: String,
        index: Int,
        otherIngredients: List<String>,
        deselectedIngredient: String,
        wasMandatory: Boolean,
    ): Any
}
