/*
 * maps a flow of paging state and result pairs to bare results by wrapping each collector in
 * ResultMappingCollector, which drops values without a result.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ResultValueFlow<T>(private val flow: Flow<Pair<PagingValue.State, AsyncResult<*>?>?>) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect(ResultMappingCollector(collector))
    }
}
