package de.zendenia.tellero.app.screen.search.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedVisibilityScope.SearchStartContent(
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: SearchStartViewModel,
    viewState: State<SearchStartViewState>,
) {
    Column(
        modifier = Modifier,
    ) {
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        val selectedIndex = pagerState.currentPage
        val tabs = viewState.value.tabs

        // Keyed on scope, pagerState and viewModel so the lambda stays the same instance across
        // recompositions and SearchStartTabs is not handed a new callback each time.
        val onTabChange: (Int) -> Unit = remember(scope, pagerState, viewModel) {
            { tabIndex ->
                scope.launch { pagerState.animateScrollToPage(tabIndex) }
                // Tracking runs at once, without waiting for the page scroll launched above to
                // finish.
                viewModel.trackTabSwitch(tabIndex)
            }
        }
        val onTooltipDismissed = viewModel::tooltipHide

        SearchStartTabs(
            selectedIndex = selectedIndex,
            tabs = tabs,
            onTabChange = onTabChange,
            onTooltipDismissed = onTooltipDismissed,
        )
    }
}
