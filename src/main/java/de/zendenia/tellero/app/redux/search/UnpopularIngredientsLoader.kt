/*
 * Searches ingredients for the action's term, maps each API result to the app's ingredient model
 * and emits one UnpopularIngredientsSuccess action holding the list.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.loadUnpopularIngredients(
        middleware: SearchMiddleware,
        action: UnpopularIngredientsLoad
) {
    // The result count is fixed here, not taken from the action.
    val numResults = 12
    val apiResults = middleware.api.search.findIngredients(
            action.searchTerm,
            numResults,
            "",
            "unpopular"
    )
    val ingredients = apiResults
            .map { it.map() }
    emit(UnpopularIngredientsSuccess(ingredients))
}
