/*
 * Declares the ingredient-search calls a view makes: loading and clearing ingredient suggestions,
 * running a search for chosen ingredients and loading more results.
 */
package de.zendenia.tellero.app.screen.search

import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.user.NutritionType

interface IIngredientsSearchViewDelegate {
    fun loadIngredientsSuggestions(query: String, selectedBlsKeys: List<String>)
    fun resetIngredientSuggestions()
    /**
     * A null search starts a fresh one, and shouldAddNutritionType defaults to true.
     */
    fun executeIngredientSearch(
        ingredients: Set<SearchIngredient>,
        searchKey: String,
        search: Search? = null,
        nutritionType: NutritionType?,
        shouldAddNutritionType: Boolean = true
    )

    fun searchMoreByIngredients(searchKey: String)
}
