/*
 * Shows the related-ingredients section in the result grid while results are loading or when
 * related ingredients exist. A click on one of them becomes a suggestion callback followed by a
 * new ingredient search. The view state and the selection are read from their state holders at the
 * moment they are used.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

private class RelatedIngredientsItem(
    private val callbacks: CkSearchViewCallbacks,
    private val viewModel: IngredientsSearchResultViewModel,
    private val viewState: State<IngredientsSearchResultViewModel.ViewState>,
    private val selectedIngredients: MutableState<PersistentSet<SearchIngredient>>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // This is true while the result list is loading, even if the related list is still empty,
        // so the section appears before data arrives. It is false only when loading has finished
        // and the list is empty.
        val isRelatedIngredientsVisible =
            viewState.value.baseViewState.resultListItemDisplayModels.isLoading
                    || viewState.value.relatedIngredients.isNotEmpty()

        if (isRelatedIngredientsVisible) {
            val relatedIngredients: ImmutableList<IngredientSearchSuggestion> = viewState.value.relatedIngredients
            // The handler is keyed on the callbacks, the view model and the view state holder. The
            // selection and the view state values are read on click, so the search uses the
            // selection and filter current at that time, after the suggestion callback has run.
            val onSuggestionClick = remember(callbacks, viewModel, viewState) {
                { ingredient: IngredientSearchSuggestion, position: Int ->
                    callbacks.onSuggestionClicked(ingredient, position, "")
                    viewModel.executeIngredientSearch(
                        ingredients = selectedIngredients.value,
                        searchKey = viewModel.searchKey,
                        search = viewState.value.search,
                        nutritionType = viewState.value.baseViewState.nutritionType
                    )
                }
            }

            RelatedIngredientsSection(
                ingredients = relatedIngredients,
                onIngredientClick = onSuggestionClick,
            )
        }
    }
}
