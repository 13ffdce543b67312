/*
 * Flow collector that scrolls the collections grid to a collection found by search. Each emitted
 * value is a collection id: it clears any collection edit, finds that id's position in a list that
 * counts inserted ads, and animates there when shouldScrollToItem allows it.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import de.tellero.component.ad.ui.lazy.grid.itemIndexWithAds
import de.zendenia.tellero.app.screen.compose.composables.extensions.shouldScrollToItem
import de.zendenia.tellero.app.util.extensions.orZero

import kotlinx.coroutines.flow.FlowCollector

internal class CollectionsScrollToSearchResult(
    private val viewModel: CookbookCollectionsViewModel,
    private val columns: Int,
    private val lazyGridState: LazyGridState,
    private val viewState: State<CookbookCollectionsViewState>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.resetCollectionEdit()
        val collections = viewState.value.collections.items
        val bannerConfig = viewState.value.bannerConfig

        // The ad gap in items is rows between ads times columns, for example 3 rows × 2 columns =
        // 6; with no banner config, orZero gives 0.
        val itemIndex = collections.itemIndexWithAds(
            bannerConfig?.rowsBetweenAds.orZero() * columns,
        ) { it.id ==
            value
        }
        // The scroll target lies two grid positions past the matched index.
        val extraOffsetIndex = itemIndex + 2

        // Negative indexes mean no match and never scroll.
        if (itemIndex >= 0 && lazyGridState.shouldScrollToItem(extraOffsetIndex, value)) {
            lazyGridState.animateScrollToItem(index = extraOffsetIndex)
        }
    }
}
