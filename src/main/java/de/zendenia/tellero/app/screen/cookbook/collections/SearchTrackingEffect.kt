/*
 * Pairs the search-active and search-executed flags in a snapshot flow, drops repeated pairs, and
 * passes each remaining pair to SearchTrackingCollector for page-impression tracking.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun searchTrackingEffect(
    searchIsActive: Boolean,
    searchActuallyExecuted: Boolean,
    viewModel: CookbookCollectionsViewModel,
) {
    snapshotFlow {
        searchIsActive to searchActuallyExecuted
    }
        .distinctUntilChanged()
        .collect(collector = SearchTrackingCollector(viewModel = viewModel))
}
