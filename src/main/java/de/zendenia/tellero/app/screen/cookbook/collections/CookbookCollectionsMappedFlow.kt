/*
 * Exposes an upstream flow of paging-state and result pairs as a flow of plain result values,
 * using CookbookCollectionsMappedCollector.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CookbookCollectionsMappedFlow(
    private val flow: Flow<Pair<PagingValue.State, AsyncResult<*>>>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collection starts collecting the upstream flow again and wraps the downstream
        // collector in a fresh mapper.
        flow.collect(
            CookbookCollectionsMappedCollector(collector)
        )
    }
}
