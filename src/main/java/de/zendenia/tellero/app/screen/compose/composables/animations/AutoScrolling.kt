/*
 * Moves the pager forward one page every two seconds and wraps from the last page back to the
 * first. It keeps going while auto-scroll is on and there is at least one item.
 */
package de.zendenia.tellero.app.screen.compose.composables.animations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@OptIn(ExperimentalFoundationApi::class)
@Suppress("detekt:MagicNumber")
@Composable
fun AutoScrollingInPager(
    pagerState: PagerState,
    itemCount: Int,
    shouldAutoScroll: Boolean = true,
) {
    // Restarts when shouldAutoScroll or itemCount changes; switching it to false cancels the running loop.
    LaunchedEffect(shouldAutoScroll, itemCount) {
        if (itemCount > 0 && shouldAutoScroll) {
            while (true) {
                yield()
                delay(2000)
                // Taking the remainder wraps the index, so with itemCount 3 on page 2 the next
                // page is (2 + 1) % 3 = 0.
                val nextPage = (pagerState.currentPage + 1) % itemCount
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
}
