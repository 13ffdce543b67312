/*
 * Declares the tracking calls of the ingredient search start screen: opening, closing and
 * submitting the search view, selecting or deselecting a suggested ingredient, and picking a
 * popular one.
 */
package de.zendenia.tellero.app.screen.search.start.ingredients

interface IIngredientsSearchStartTrackingDelegate {
    fun trackIngredientsSearchViewOpen(): Any
    fun trackIngredientsSearchViewClose(): Any
    fun trackIngredientsSearchViewSubmit(ingredients: List<String>): Any
    fun trackIngredientsSelectSuggestion(
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String
    ): Any
    /**
     * The list passed here is named otherIngredients, while the select call takes allIngredients.
     */
    fun trackIngredientsDeselectSuggestion(
        index: Int,
        otherIngredients: List<String>,
        deselectedIngredient: String
    ): Any
    fun trackIngredientsSelectPopular(index: Int, ingredient: String): Any
}
