/*
 * Defines the Redux actions for tracking the ingredient search start screen, all of them CkAction
 * values. The nested SearchView interface groups the search view events, so a when over either
 * sealed interface must cover every case.
 */
package de.zendenia.tellero.app.redux.search.ingredients

import de.tellero.foundation.redux.CkAction

sealed interface IngredientsSearchStartTracking : CkAction {

    data object WelcomePI : IngredientsSearchStartTracking
    data class PI(val hasPaywall: Boolean) : IngredientsSearchStartTracking
    data object SwitchToRecipeSearch : IngredientsSearchStartTracking

    sealed interface SearchView : IngredientsSearchStartTracking {
        data object Open : SearchView
        data object Close : SearchView
        /**
         * Carries the whole suggestion list along with the chosen ingredient and its index.
         */
        data class SelectSuggestedIngredient(val index: Int, val allIngredients: List<String>, val selectedIngredient: String) : SearchView
        data class SelectPopularIngredient(val index: Int, val ingredient: String) : SearchView
        /**
         * Carries the ingredients still selected alongside the removed one.
         */
        data class DeselectIngredient(val index: Int, val otherIngredients: List<String>, val deselectedIngredient: String) : SearchView
        data class Submit(val ingredients: List<String>) : SearchView
    }

}
