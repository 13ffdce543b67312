/*
 * Forwards only true values from the source to the downstream collector. Each call to collect
 * starts a new collection of the source.
 */
package de.zendenia.tellero.app.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper that filters out false emissions.
 */
class FilteredTrueFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False values are dropped outright rather than held back, so a downstream
                // collector may receive nothing at all.
                if (value) {
                    collector.emit(value)
                }
            }
        })
    }
}
