/*
 * passes on only values whose paging state and data both succeeded, by wrapping each collector in
 * SuccessfulPagesCollector.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SuccessfulPagesFlow<T>(private val flow: Flow<T?>) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect(SuccessfulPagesCollector(collector))
    }
}
