/*
 * Calls ingredient search with an empty query and an empty selection, then emits the mapped
 * results as PopularIngredientsSuccess.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.map
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.emitPopularIngredients(
    middleware: SearchMiddleware,
) {
    val ingredients = middleware.api.search
        .findIngredients(
            "",
            12,
            "",
        )
        .map { ingredient -> ingredient.map() }
    return emit(PopularIngredientsSuccess(ingredients))
}
