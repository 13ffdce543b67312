/*
 * Turns each paging-state and async-result pair into just its result value and discards the paging
 * state.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class CookbookCollectionsMappedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Pair<PagingValue.State, AsyncResult<*>>> {

    override suspend fun emit(value: Pair<PagingValue.State, AsyncResult<*>>) {
        // A pair whose result is null emits nothing, so the downstream collector only receives
        // non-null values.
        value.second.result?.run { collector.emit(this) }
    }
}
