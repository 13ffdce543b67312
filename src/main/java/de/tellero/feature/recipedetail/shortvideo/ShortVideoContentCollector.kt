/*
 * Reacts to each selected page index from a pager flow. When isLastPage holds, it only signals the
 * end screen. Otherwise it may hide the tutorial, detaches players outside the selected page and
 * its neighbours, attaches the kept ones, and hands the page's play callback to onPageSelected.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.compose.foundation.pager.PagerState

import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoPlayerState

import kotlinx.coroutines.flow.FlowCollector

internal class ShortVideoContentCollector(
    private val pagerState: PagerState,
    private val onEndScreenReached: () -> Unit,
    private val isTutorialVisible: () -> Boolean,
    private val onHideTutorial: () -> Unit,
    private val playerState: ShortVideoPlayerState,
    private val onPageSelected: (Int, () -> Unit) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (pagerState.isLastPage(value)) {
            onEndScreenReached()
            return
        }

        // Selecting page 0 never hides the tutorial.
        if (isTutorialVisible() && value > 0) {
            onHideTutorial()
        }

        // The selected page and its direct neighbours keep their players attached
        val keepAttached = mutableListOf(value)
        if (value > 0) {
            keepAttached += value - 1
        }
        if (!pagerState.isLastPlayerPage(value)) {
            keepAttached += value + 1
        }

        // Selecting page 5, when 5 is not the last player page, keeps pages 4, 5 and 6 and
        // detaches every other registered page.
        playerState.onDetach.filterNot { (pageIndex, _) ->
            pageIndex in keepAttached
        }.values.forEach { detachCallback ->
            detachCallback()
        }

        keepAttached.forEach { pageIndex ->
            playerState.onAttach[pageIndex]?.invoke()
        }

        // A page with no play callback never reaches onPageSelected.
        playerState.onPlayIfPossible[value]?.let { playCallback ->
            onPageSelected(value, playCallback)
        }
    }
}
