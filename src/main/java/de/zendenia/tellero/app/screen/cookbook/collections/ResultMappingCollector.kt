package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow transformer for flows that consist of two part parameters:
 * - [PagingValue.State], which indicates the state of the loading mechanism
 * - [AsyncResult]<T>, which indicates the state of the data request
 *
 * transforms a combined flow value of those parameters into only the data result
 * of type [T], skipping values without a result
 */
internal class ResultMappingCollector<T>(private val collector: FlowCollector<T?>) : FlowCollector<Pair<PagingValue.State, AsyncResult<*>?>?> {

    /**
     * Each value must be a Pair whose second part is an AsyncResult.
     */
    override suspend fun emit(value: Pair<PagingValue.State, AsyncResult<*>?>?) {
        val (_, data) = value as Pair<PagingValue.State, AsyncResult<T>>
        // A null result emits nothing, so downstream never gets null from here.
        data.result?.let { collector.emit(it) }
    }
}
