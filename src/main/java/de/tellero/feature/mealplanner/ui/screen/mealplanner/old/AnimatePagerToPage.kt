/*
 * Suspends while the given pager state animates its scroll to the requested page.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun animatePagerToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
