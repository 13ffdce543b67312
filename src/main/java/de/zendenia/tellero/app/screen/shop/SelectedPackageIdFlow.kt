/*
 * Turns each upstream emission into the package id selected at that moment, ignores the upstream
 * value itself, and skips emissions while nothing is selected.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedPackageIdFlow(
    private val upstream: Flow<Any?>,
    private val selectedPackageId: MutableState<String?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SelectedPackageIdCollector(collector, selectedPackageId))
    }
}
