/*
 * Suspends while animating the given pager to the requested meal planner page.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollMealPlannerToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
