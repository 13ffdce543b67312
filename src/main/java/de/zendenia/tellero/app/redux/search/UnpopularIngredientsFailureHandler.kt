/*
 * Reports a loading error by emitting UnpopularIngredientsFailure, carrying the throwable, to the
 * receiving collector.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CkAction>.emitUnpopularIngredientsFailure(throwable: Throwable) {
    emit(UnpopularIngredientsFailure(throwable))
}
