/*
 * Wraps an upstream flow of paging-state and result pairs so that collectors only see the pairs
 * that CookbookCollectionsFilteredCollector lets through.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CookbookCollectionsFilteredFlow(
    private val flow: Flow<Pair<PagingValue.State, AsyncResult<*>>>
) : Flow<Pair<PagingValue.State, AsyncResult<*>>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<PagingValue.State, AsyncResult<*>>>
    ) {
        // Every call to collect starts a new collection of the upstream flow, with the given
        // collector wrapped in a fresh filter.
        flow.collect(
            CookbookCollectionsFilteredCollector(collector)
        )
    }
}
