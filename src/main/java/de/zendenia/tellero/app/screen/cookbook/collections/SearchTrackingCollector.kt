/*
 * Sends page-impression tracking for each search-state pair, where an executed search (second)
 * tracks search, or else an inactive search (first false) tracks home.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import kotlinx.coroutines.flow.FlowCollector

internal class SearchTrackingCollector(
    private val viewModel: CookbookCollectionsViewModel,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // An active but unexecuted search tracks nothing.
        when {
            value.second -> viewModel.trackSearchPI()
            !value.first -> viewModel.trackHomePI()
        }
    }
}
