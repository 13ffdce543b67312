/*
 * Passes a paging-state and async-result pair downstream only when both parts report success
 * through isSuccess; any other pair is dropped without an error or a signal.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.data.paging.PagingValue

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class CookbookCollectionsFilteredCollector(
    private val collector: FlowCollector<Pair<PagingValue.State, AsyncResult<*>>>
) : FlowCollector<Pair<PagingValue.State, AsyncResult<*>>> {

    override suspend fun emit(value: Pair<PagingValue.State, AsyncResult<*>>) {
        // Both checks must pass, so a successful result paired with a paging state that is not
        // successful is dropped as well.
        if (value.first.isSuccess && value.second.isSuccess) {
            collector.emit(value)
        }
    }
}
