/*
 * Collects emitted ingredient sets into the shared selected-ingredients state by union, so
 * received values add to the selection and never remove from it.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.runtime.MutableState
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.FlowCollector

private class SelectedIngredientsCollector(
    private val selectedIngredientsDelegate: MutableState<PersistentSet<IngredientSearchSuggestion>>
) : FlowCollector<PersistentSet<IngredientSearchSuggestion>> {

    /**
     * The set drops duplicates: current {a} plus emitted {a, b} gives {a, b}, and an empty
     * emission leaves the selection unchanged.
     */
    override suspend fun emit(value: PersistentSet<IngredientSearchSuggestion>) {
        /** Ergänze die ausgewählten Zutaten um die empfangenen Werte */
        selectedIngredientsDelegate.value = selectedIngredientsDelegate.value.addAll(value)
    }
}
