/*
 * Renders a scrolling landing page whose sections come from the view model's state, under a raised
 * top bar. The view model's state flow is collected with lifecycle awareness. The top bar's button
 * text depends on whether subscriptions are active. The LazyListState drives derived values:
 * whether a sticky header should show, and the furthest first-visible index reached. Both go to
 * the top bar content, while the indices of visible items go to each section item. CtaSection
 * shows a shop button in an animated row, with a logo beside it on tablets.
 */
package de.zendenia.tellero.app.screen.landingpage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.composables.lifecycle.CkOnResumeHandler
import de.zendenia.tellero.app.screen.landingpage.sections.SectionType
import org.obratra.createStore

@Composable
fun PlusLandingPageScreen(
    viewModel: PlusLandingPageViewModel,
    onOpenShop: (SectionType) -> Unit,
    onClose: () -> Unit
) {
    // Passes the view model's trackPi call to CkOnResumeHandler, so the tracking follows that
    // handler's lifecycle rather than recomposition.
    CkOnResumeHandler { viewModel.trackPi() }
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val listState: LazyListState = rememberLazyListState()
    // Converted to pixels so it can be compared directly with item sizes and scroll offsets, which
    // the list reports in pixels.
    val toolbarSizePx = with(LocalDensity.current) { Dimens.size_82.toPx() }
    // Null until the list has laid out at least one visible item; the sticky-header check then
    // falls back to false.
    val itemSize: Float? by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size?.toFloat() } }
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    val visibleItemIndices by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.map { it.index } } }

    // Visible once the first item has scrolled far enough to pass under the toolbar
    val isStickyHeaderVisible by remember {
        derivedStateOf {
            // Subscribers never get the sticky header. Otherwise any first-visible index above 0
            // shows it. At index 0, say the item is 300 px and the toolbar is 164 px (82 dp at
            // density 2). Then an offset of 140 gives 140 − 136 = 4 > 0, so the header shows,
            // while 130 keeps it hidden.
            if (viewState.hasPlusSubscription) {
                false
            } else itemSize?.let { size ->
                firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset - (size - toolbarSizePx) > 0f
            } ?: false
        }
    }
    // Highest first-visible index reached so far
    var currentTrackingKeyIndex by remember { mutableIntStateOf(listState.firstVisibleItemIndex) }
    // Reassigned on every recomposition, and coerceAtLeast stops it from dropping when the user
    // scrolls back up. For example, indices 0, 3, 1 leave it at 3.
    currentTrackingKeyIndex = firstVisibleItemIndex.coerceAtLeast(currentTrackingKeyIndex)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val buttonText = if (viewState.hasActiveSubscriptions) {
                // An active subscription selects the upgrade text; without one, the free-trial
                // text is used.
                stringResource(R.string.plus_paywall_upgrade_button_text)
            } else {
                stringResource(R.string.plus_paywall_free_trial_button_text)
            }
            Surface(
                elevation = Dimens.raisedElevation,
            ) {
                PlusLandingPageSurfaceContent(buttonText, onOpenShop, viewState, onClose, currentTrackingKeyIndex, isStickyHeaderVisible)
            }
        }
    ) { padding ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
        // Navigation-bar insets are applied as content padding, so the last section can scroll
        // clear of the system bar instead of being clipped by it.
        val contentPadding = WindowInsets.navigationBars.asPaddingValues()
        val sectionDisplayModels = viewState.sectionDisplayModels
        LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
            // Lazy list keys must be unique, so each section type can appear at most once in
            // sectionDisplayModels.
            itemsIndexed(items = sectionDisplayModels, key = { _, item -> item.sectionType.name }) { index, item ->
                PlusLandingPageSectionItem(index, item, sectionDisplayModels, onOpenShop, visibleItemIndices)
            }
        }
    }
}

@Composable
private fun CtaSection(shopButtonText: String, onOpenShop: () -> Unit, visible: Boolean) {
    // Entering and leaving both combine a vertical size change with a fade, each running for 400
    // ms.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(animationSpec = tween(400)) + fadeIn(animationSpec = tween(400)),
        exit = shrinkVertically(animationSpec = tween(400)) + fadeOut(animationSpec = tween(400))
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = if (isPhone()) Arrangement.Center else Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_12)
        ) {
            if (isTablet()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_plus_logo),
                    contentDescription = null
                )
            }
            CkPrimaryButton(text = shopButtonText, onClick = onOpenShop, colors = CkButtonDefaults.shopColors())
        }
    }
}

@Preview
@Composable
private fun PlusLandingPageScreenPreview() {
    // Builds a store from the default AppState and an empty SavedStateHandle, so the preview
    // renders whatever the view model derives from initial state.
    val store = createStore(reducer = appReducer, preloadedState = AppState())
    val viewModel = PlusLandingPageViewModel(store, SavedStateHandle())
    PlusLandingPageScreen(viewModel, {}, {})
}
