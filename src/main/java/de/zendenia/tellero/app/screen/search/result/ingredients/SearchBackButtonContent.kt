/*
 * Handles the back button of the ingredient search result screen, choosing from visibility, the
 * search filter and the current selection whether to leave the screen or only close the search
 * view. Leaving with an empty optional-ingredient filter tracks the close first. With a filter and
 * a non-empty selection, it restores query and selection from the view state, tracks the close and
 * stays. All other cases just call onBack.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.zendenia.tellero.app.model.search.ingredient.names
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet

private class SearchBackButtonContent(
    private val viewStateDelegate: State<IngredientsSearchResultViewState>,
    private val viewModel: IngredientsSearchResultViewModel,
    private val onBack: () -> Unit,
    private val localFocusManager: FocusManager,
    private val searchQueryDelegate: MutableState<String>,
    private val selectedIngredientsDelegate: MutableState<PersistentSet<IngredientSearchSuggestion>>
) {

    @Composable
    fun invoke(visible: Boolean) {
        // Keys cover visible and the captured objects; the values inside are read through the
        // delegates at click time, so state changes alone need no new lambda.
        CkBackButton(
            onClick = remember(
                visible,
                viewStateDelegate,
                viewModel,
                onBack,
                localFocusManager,
                searchQueryDelegate
            ) {
                {
                    // Branches are checked in order, so the second runs only when the filter holds
                    // optional ingredients. For example, visible with filter {tomato} and
                    // selection {tomato, basil} resets the selection to the search data's
                    // ingredients and does not navigate back.
                    when {
                        visible && viewStateDelegate.value.search.filter.optionalIngredients.isEmpty() -> {
                            /** Schließen der Suchansicht tracken */
                            viewModel.trackSearchViewClose(
                                screenName = viewModel.searchKey,
                                ingredientNames = viewStateDelegate.value.optionalIngredients.names()
                            )
                            onBack()
                        }

                        visible && selectedIngredientsDelegate.value.isNotEmpty() -> {
                            /* Clear Keyboard */
                            localFocusManager.clearFocus()
                            /** Übernimm die Suchanfrage aus dem aktuellen State */
                            searchQueryDelegate.value = viewStateDelegate.value.searchQuery
                            /** Überschreib die ausgewählten Zutaten mit den
                            Zutaten aus den Suchdaten */
                            selectedIngredientsDelegate.value =
                                viewStateDelegate.value.searchData.optionalIngredients.toPersistentSet()

                            /** Schließen der Suchansicht tracken */
                            viewModel.trackSearchViewClose(
                                screenName = viewModel.searchKey,
                                ingredientNames = viewStateDelegate.value.optionalIngredients.names()
                            )
                        }

                        else -> onBack()
                    }
                }
            }
        )
    }
}
