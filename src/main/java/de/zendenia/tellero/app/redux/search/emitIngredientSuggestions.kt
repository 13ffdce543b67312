/*
 * Queries ingredient search with the action's query and limit plus the selected-ingredients
 * string, maps each result and emits the list wrapped in IngredientSuggestionsSuccess.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.emitIngredientSuggestions(
    middleware: SearchMiddleware,
    action: IngredientSuggestionsLoad,
    selectedIngredients: String,
) {
    val ingredients = middleware.api.search
        .findIngredients(
            action.query,
            action.limit,
            // an empty selection is sent as an empty value
            selectedIngredients,
        )
        .map { ingredient -> ingredient.map() }
    // If findIngredients throws, this emit is skipped and the exception propagates to the caller.
    return emit(IngredientSuggestionsSuccess(ingredients))
}
