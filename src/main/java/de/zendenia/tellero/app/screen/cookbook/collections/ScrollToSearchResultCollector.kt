/*
 * scrolls the collections grid to the collection whose id a search emits: each emission resets
 * collection editing, locates that id in the current items with ad slots counted in, and animates
 * the scroll only when shouldScrollToItem agrees.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import de.tellero.component.ad.ada.ui.lazy.grid.itemIndexWithAds
import de.tellero.foundation.util.number.orZero
import de.zendenia.tellero.app.screen.compose.composables.extensions.shouldScrollToItem
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToSearchResultCollector(
    private val viewModel: CookbookCollectionsViewModel,
    private val columns: Int,
    private val lazyGridState: LazyGridState,
    private val viewState: State<CookbookCollectionsState>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel.resetCollectionEdit()
        val collections = viewState.value.collections.items
        // ads are spaced by rows, so the item gap is rows times columns, e.g. 3 rows in 2 columns
        // gives 6; without a banner config it is 0.
        val adsBetweenCardRowCount = viewState.value.bannerConfig?.rowsBetweenAds.orZero()
        val searchResultItemIndex = itemIndexWithAds(
            items = collections,
            adBetween = adsBetweenCardRowCount * columns
        ) {
            it.id == value
        }

        val indexToScrollTo = searchResultItemIndex + 2
        // a negative index means no collection matched, so no scroll happens.
        if (searchResultItemIndex >= 0 && lazyGridState.shouldScrollToItem(indexToScrollTo, value)) {
            lazyGridState.animateScrollToItem(indexToScrollTo)
        }
    }
}
