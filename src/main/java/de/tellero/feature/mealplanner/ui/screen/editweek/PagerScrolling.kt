package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the page at [page].
 *
 * @param pagerState The [PagerState] that controls the pager.
 * @param page The target page index.
 */
internal suspend fun scrollPagerToPage(pagerState: PagerState, page: Int) {
    // Suspends until the scroll animation finishes, so callers must run it inside a coroutine.
    pagerState.animateScrollToPage(page = page)
}
