/*
 * Draws the related-ingredients section in a grid cell from the current view state. A tap reports
 * the suggestion and reruns the ingredient search with the current selection.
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
import kotlinx.collections.immutable.PersistentSet

private class RelatedIngredientsSectionContent(
    private val callbacks: CkSearchViewCallbacks,
    private val viewModel: IngredientsSearchResultViewModel,
    private val viewStateDelegate: State<IngredientsSearchResultViewModel.ViewState>,
    private val selectedIngredientsDelegate: MutableState<PersistentSet<SearchIngredient>>
) {

    @Composable
    fun LazyGridItemScope.Invoke() = with(viewStateDelegate.value.baseViewState) {
        // The section appears while results load even if the related list is empty; once loading
        // ends it stays only if related ingredients exist, otherwise nothing is emitted.
        if (resultListItemDisplayModels.isLoading || viewStateDelegate.value.relatedIngredients.isNotEmpty()) {
            val relatedIngredients = viewStateDelegate.value.relatedIngredients
            // The lambda reads delegate values at click time, so it sees the latest state and is
            // rebuilt only when one of the three keys changes.
            val onIngredientClick = remember(callbacks, viewModel, viewStateDelegate) {
                { suggestion: IngredientSearchSuggestion, index: Int ->
                    callbacks.onSuggestionClicked(suggestion, index, "")
                    // Runs after onSuggestionClicked, so the search reads the selected set as it
                    // stands once that callback has returned.
                    viewModel.executeIngredientSearch(
                        ingredients = selectedIngredientsDelegate.value,
                        searchKey = viewModel.searchKey,
                        search = viewStateDelegate.value.search,
                        nutritionType = viewStateDelegate.value.baseViewState.nutritionType
                    )
                }
            }
            RelatedIngredientsSection(relatedIngredients, onIngredientClick)
        }
    }
}
