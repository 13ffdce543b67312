/*
 * Turns a suggestion-load error into an IngredientSuggestionsFailure, emitted through the same
 * collector as successes.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.handleIngredientSuggestionsError(throwable: Throwable) = emit(
    IngredientSuggestionsFailure(throwable),
)
