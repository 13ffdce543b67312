package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the selection as each value arrives, not when the collector is built.
 */
class SelectedPackageIdCollector(
    private val downstream: FlowCollector<String>,
    private val selectedPackageId: MutableState<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Maps every upstream value to the current selection, skipping an empty one.
        selectedPackageId.value?.let { downstream.emit(it) }
    }
}
