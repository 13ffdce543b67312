package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.data.paging.PagingValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * skips collecting a value unless it is combined of a successful
 * [PagingValue.State] and a successful data state ([AsyncResult])
 *
 * this prevents transformation flow downstream
 */
internal class SuccessfulPagesCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a Pair of PagingValue.State and AsyncResult.
        val (pagingValue, data) = value as Pair<PagingValue.State, AsyncResult<*>>

        // Values failing either check are dropped, not kept for later.
        if (pagingValue.isSuccess && data.isSuccess) {
            collector.emit(value)
        }
    }
}
