/*
 * Turns each tracking call into an IngredientSearchStartTracking.SearchView action, passes it to
 * the dispatch function given at construction, and returns whatever dispatch returns. Open and
 * Close send the same shared objects on every call. The other calls build a new action that
 * carries their arguments unchanged, in the same order.
 */
package de.zendenia.tellero.app.screen.search.start.ingredients

import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchStartTracking

/**
 * dispatch is the only state the class holds. Nothing records what was sent, so repeated calls
 * send repeated actions.
 */
class IngredientsSearchStartTrackingDelegate(private val dispatch: (Any) -> Any) :
    IIngredientsSearchStartTrackingDelegate {
    override fun trackIngredientsSearchViewOpen(): Any {
        return dispatch(IngredientSearchStartTracking.SearchView.Open)
    }

    override fun trackIngredientsSearchViewClose(): Any {
        return dispatch(IngredientSearchStartTracking.SearchView.Close)
    }

    override fun trackIngredientsSearchViewSubmit(ingredients: List<String>): Any {
        return dispatch(IngredientSearchStartTracking.SearchView.Submit(ingredients))
    }

    override fun trackIngredientsSelectSuggestion(
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String
    ): Any {
        return dispatch(
            IngredientSearchStartTracking.SearchView.SelectSuggestedIngredient(
                index,
                allIngredients,
                selectedIngredient
            )
        )
    }

    override fun trackIngredientsDeselectSuggestion(
        index: Int,
        otherIngredients: List<String>,
        deselectedIngredient: String
    ): Any {
        // The list is forwarded in the same argument position that the select action uses for
        // allIngredients.
        return dispatch(
            IngredientSearchStartTracking.SearchView.DeselectIngredient(
                index,
                otherIngredients,
                deselectedIngredient
            )
        )
    }

    override fun trackIngredientsSelectPopular(index: Int, ingredient: String): Any {
        return dispatch(
            IngredientSearchStartTracking.SearchView.SelectPopularIngredient(
                index,
                ingredient
            )
        )
    }
}
