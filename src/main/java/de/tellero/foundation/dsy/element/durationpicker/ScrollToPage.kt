/*
 * Launches an animated scroll to the page in a new coroutine, returning before it finishes.
 */
package de.tellero.foundation.dsy.element.durationpicker

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.scrollToPage(pagerState: PagerState, page: Int) {
    launch {
        pagerState.animateScrollToPage(page)
    }
}
