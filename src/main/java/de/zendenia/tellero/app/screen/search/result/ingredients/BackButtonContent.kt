/*
 * Builds the toolbar back button for the ingredient search result screen and decides on each click
 * whether to leave the screen or to reset an edited selection to the last search. Values come from
 * State and MutableState holders that are read when the button is clicked, so the remembered
 * handler works on current data.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.zendenia.tellero.app.model.search.ingredient.names
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

@Composable
private fun BackButtonContent(
    visible: Boolean,
    viewState: State<IngredientSearchResultViewState>,
    viewModel: IngredientsSearchResultViewModel,
    onBack: () -> Unit,
    localFocusManager: FocusManager,
    selectedIngredients: MutableState<PersistentSet<IngredientSearchSuggestion>>,
    searchQuery: MutableState<String>
) {
    // The handler is rebuilt only when one of these keys changes. selectedIngredients is not a
    // key, but its value is read inside the handler, so each click uses the current selection.
    val onBackClick = remember(visible, viewState, viewModel, onBack, localFocusManager, searchQuery) {
        {
            // Branches are tried in order. With visible true, 2 filter ingredients and 3 selected,
            // the first branch fails and the second resets the selection without leaving the
            // screen. If the filter has ingredients but nothing is selected, or if visible is
            // false, the else branch leaves without tracking.
            when {
                visible && viewState.value.search.filter.optionalIngredients.isEmpty() -> {
                    viewModel.trackSearchViewClose(
                        searchViewKey = viewModel.searchKey,
                        selectedIngredients = viewState.value.optionalIngredients.names()
                    )
                    onBack()
                }

                // Discards unsaved selection changes and restores the state of the last search
                visible && selectedIngredients.value.isNotEmpty() -> {
                    localFocusManager.clearFocus()
                    searchQuery.value = viewState.value.searchQuery
                    selectedIngredients.value =
                        viewState.value.searchData.optionalIngredients.toPersistentSet()
                    viewModel.trackSearchViewClose(
                        searchViewKey = viewModel.searchKey,
                        selectedIngredients = viewState.value.optionalIngredients.names()
                    )
                }

                else -> {
                    onBack()
                }
            }
        }
    }

    CkBackButton(
        onClick = onBackClick
    )
}
