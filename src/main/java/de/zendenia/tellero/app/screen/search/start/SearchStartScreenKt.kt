/*
 * Reports ad-slot impressions each time the visible pager page or the search start state yields a
 * new slot list.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import de.zendenia.tellero.app.screen.search.IngredientSearchPayWallType
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Never returns on its own, because the StateFlow input never completes; cancel the calling
 * coroutine to stop tracking.
 */
internal suspend fun trackSearchStartImpressions(
    flow: StateFlow<SearchStartState?>,
    trackImpressions: (PersistentList<AdSlot>) -> Unit,
    pagerState: PagerState,
    ingredientsSearchWallType: IngredientSearchPayWallType,
) {
    // Nulls from the transform built from the paywall type are dropped, and an unchanged slot list
    // is not reported twice.
    snapshotFlow { pagerState.currentPage }
        .combineTransform(
            flow,
            transform = ingredientsSearchPayWallTransform(ingredientsSearchWallType)
        )
        .filterNotNull()
        .distinctUntilChanged()
        .collect { slots ->
            trackImpressions(slots)
        }
}
