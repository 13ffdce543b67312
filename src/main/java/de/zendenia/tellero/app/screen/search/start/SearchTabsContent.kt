/*
 * Lays out the search start tab row below a fixed top gap. The pager's current page marks the
 * selected tab, and the view state supplies the tabs. Picking a tab starts an animated pager
 * scroll in the given coroutine scope and reports the switch to the view model. Hiding a tooltip
 * is also passed on to the view model.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.SearchTabsContent(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    viewModel: SearchStartViewModel,
    viewState: State<SearchStartViewState>,
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Dimens.padding_12))
        SearchStartTabs(
            currentPage = pagerState.currentPage,
            tabs = viewState.value.tabs,
            onTabSelected = remember(coroutineScope, pagerState, viewModel) {
                { page -> onTabSwitched(coroutineScope, pagerState, viewModel, page) }
            },
            onTooltipHide = remember(viewModel) { viewModel::tooltipHide },
        )
    }
}

private fun onTabSwitched(
    scope: CoroutineScope,
    pagerState: PagerState,
    viewModel: SearchStartViewModel,
    page: Int,
) {
    // The scroll runs in a launched coroutine, so the tab switch is tracked right away rather than
    // after the animation ends.
    scope.launch { pagerState.animateScrollToPage(page) }
    viewModel.trackTabSwitch(page)
}
