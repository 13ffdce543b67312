/*
 * Turns ingredient search-view events into tracking actions. Each method packs its arguments into
 * an IngredientSearchResultTracking.SearchView action, passes it to the injected dispatch
 * function, and returns whatever dispatch returns. No state is kept, so the methods can be called
 * in any order.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchResultTracking

class IngredientsSearchResultTrackingDelegate(
    private val dispatch: (Any) -> Any
) : IIngredientsSearchResultTrackingDelegate {

    override fun trackSearchViewOpen(searchKey: String, ingredients: List<String>): Any {
        // The action takes ingredients first and searchKey last, the reverse of this method's
        // parameter order.
        return dispatch(IngredientSearchResultTracking.SearchView.Open(ingredients, searchKey))
    }

    override fun trackSearchViewSubmit(searchKey: String, ingredients: List<String>): Any {
        return dispatch(IngredientSearchResultTracking.SearchView.Submit(ingredients, searchKey))
    }

    override fun trackSearchViewClose(searchKey: String, ingredients: List<String>): Any {
        return dispatch(IngredientSearchResultTracking.SearchView.Close(ingredients, searchKey))
    }

    override fun trackSelectRelatedIngredient(
        searchKey: String,
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String
    ): Any {
        // The index is passed on unchanged, so an index of 2 arrives in the action as 2. Note that
        // the action's argument order differs from the method's.
        return dispatch(
            IngredientSearchResultTracking.SearchView.SelectRelatedIngredient(
                index,
                allIngredients,
                selectedIngredient,
                searchKey
            )
        )
    }

    override fun trackSelectSuggestedIngredient(
        searchKey: String,
        index: Int,
        allIngredients: List<String>,
        selectedIngredient: String
    ): Any {
        // The arguments are laid out the same way as in the related-ingredient case; only the
        // action type tells the two kinds of selection apart.
        return dispatch(
            IngredientSearchResultTracking.SearchView.SelectSuggestedIngredient(
                index,
                allIngredients,
                selectedIngredient,
                searchKey
            )
        )
    }

    override fun trackDeSelectIngredient(
        searchKey: String,
        index: Int,
        otherIngredients: List<String>,
        deselectedIngredient: String,
        wasMandatory: Boolean
    ): Any {
        // wasMandatory sits between deselectedIngredient and searchKey. Keep this order matching
        // the DeselectIngredient constructor.
        return dispatch(
            IngredientSearchResultTracking.SearchView.DeselectIngredient(
                index,
                otherIngredients,
                deselectedIngredient,
                wasMandatory,
                searchKey,
            )
        )
    }
}
