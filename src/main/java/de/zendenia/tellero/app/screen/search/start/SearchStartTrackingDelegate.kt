/*
 * Turns search start screen events into tracking actions and hands each one to the injected
 * dispatch function. Most methods return whatever dispatch returns, while the quick-save methods
 * return nothing. Every value an action needs is passed in by the caller, so the class keeps no
 * state of its own.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchStartTracking
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchStartTracking
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

/**
 * Default implementation mapping all analytics events in the search start screen
 * to their corresponding [SearchStartTracking] and [IngredientSearchStartTracking] actions.
 */
class SearchStartTrackingDelegate(
    private val dispatch: (action: Any) -> Any,
) : ISearchStartTrackingDelegate {

    /**
     * The tile's own index is the one tracked, not a position computed here.
     */
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel): Any {
        return dispatch(
            SearchStartTracking.PopularRecipes.SelectItem(
                recipeId = displayModel.id,
                title = displayModel.title,
                isPlus = displayModel.isPlus,
                index = displayModel.index,
            )
        )
    }

    /**
     * Logged out, only Init is sent, whatever isSaved says. Logged in with isSaved true, Init and
     * then Success are sent, in that order. Logged in with isSaved false, only Delete is sent.
     */
    override fun trackToggleQuickSave(recipeId: String, isSaved: Boolean, isPlus: Boolean, isUserLoggedIn: Boolean) {
        if (!isUserLoggedIn) {
            dispatch(SearchStartTracking.RecipeSave.Init(recipeId, isPlus))
        } else if (isSaved) {
            dispatch(SearchStartTracking.RecipeSave.Init(recipeId, isPlus))
            dispatch(SearchStartTracking.RecipeSave.Success(recipeId, isPlus))
        } else {
            dispatch(SearchStartTracking.RecipeSave.Delete(recipeId, isPlus))
        }
    }

    override fun trackQuickSaveUndo(recipeId: String, isPlus: Boolean) {
        dispatch(SearchStartTracking.RecipeSave.UndoDelete(recipeId = recipeId, isPlus = isPlus))
    }

    override fun trackTabSwitch(selectedIndex: Int): Any {
        // The when has no else branch, so fromIndex must return one of these two values, and the
        // result of that dispatch is returned.
        return when (SearchTab.fromIndex(selectedIndex)) {
            SearchTab.Recipes -> dispatch(IngredientSearchStartTracking.SwitchToRecipeSearch)
            SearchTab.Ingredients -> dispatch(SearchStartTracking.SwitchToIngredientsSearch)
        }
    }

    override fun trackRecipeSuggestionClick(suggestion: ISearchSuggestion, index: Int, userInput: String): Any {
        return dispatch(
            SearchStartTracking.SearchView.SubmitSuggest(
                searchTerm = suggestion.displayName,
                index = index,
                input = userInput,
            )
        )
    }

    override fun trackRecipeSearchSubmitEnter(input: String): Any {
        // The search is marked as default when it is submitted with empty input, so "" gives
        // isDefault=true and "pasta" gives false.
        return dispatch(SearchStartTracking.SearchView.SubmitEnter(input, isDefault = input.isEmpty()))
    }

    override fun trackRecipeSearchViewOpen(): Any {
        return dispatch(SearchStartTracking.SearchView.Open)
    }

    override fun trackRecipeSearchViewClose(): Any {
        return dispatch(SearchStartTracking.SearchView.Close)
    }

}
