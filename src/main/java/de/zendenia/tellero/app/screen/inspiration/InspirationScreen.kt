/*
 * Renders the inspiration feed from the view model's state. InspirationScreen collects the state,
 * attaches two screen trackers and the quick-save delegate to the state flow, and wraps
 * InspirationContent in a toolbar scaffold and a pull-to-refresh. InspirationContent builds one
 * lazy column: a header ad, then grid rows cut from the combined recipe and card-ad list, then a
 * reload footer and a bottom banner. InspirationListContent draws each row and picks a composable
 * for each tile by its runtime type. InspirationError shows a full-size error state whose button
 * calls the given retry callback.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.component.ad.ada.ui.lazy.column.bottomAdBanner
import de.tellero.component.ad.ada.ui.lazy.column.topAdBanner
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.grid.CkLazyGridRow
import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the feed column. The item order is header ad, grid rows, reload footer, then bottom
 * banner, and the header and banner depend on the ad-free and campaign flags.
 */
@Composable
internal fun InspirationContent(
    state: InspirationViewState,
    withBottomNav: Boolean,
    onFooterClick: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onTrackHeaderAdOpen: (String) -> Unit,
    onTrackAdImpression: (String) -> Unit,
    onTrackCardAdOpen: (String) -> Unit,
    onTrackRecipeTileClick: (String) -> Unit,
) {
    // The combined list is cut into rows of the grid's column count, so the last row may be
    // shorter. For example, 7 entries with 3 columns give rows of 3, 3 and 1, and an empty list
    // gives no rows.
    val gridColumnCount = getDefaultRecipesGridColumnCount()
    val combinedList = state.recipeAndCardAdDisplayModel
    val chunkedList = combinedList.chunked(gridColumnCount).map { it.toImmutableList() }
    val coroutineScope = rememberCoroutineScope()
    // The list state and coroutine scope are both passed to the reload footer, so they must be
    // created here where the column that owns them is built.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(space = Dimens.defaultPadding),
        contentPadding =
            PaddingValues(
                top = Dimens.defaultPadding,
                bottom =
                    if (withBottomNav) {
                        // With a bottom navigation bar, the normal padding is enough. Without one,
                        // the extra padding for the system navigation bar is used.
                        Dimens.defaultPadding
                    } else {
                        Dimens.defaultPaddingWithNavigationBar
                    },
            ),
    ) {
        // Ad-free users get no header at all. Otherwise, an active campaign replaces the standard
        // top banner with the campaign header.
        if (!state.isAdFree) {
            if (state.hasCampaign) {
                // A null URL from the header is dropped and not opened, while the tracking
                // callbacks receive an empty string in place of null.
                inspirationHeaderCampaignAd(
                    model = state.inspirationHeaderDisplayModel,
                    onOpenUrl = { it?.let(onOpenUrl) },
                    onTrackLogoUrlOpen = { onTrackHeaderAdOpen(it.orEmpty()) },
                    onTrackBrandBoxUrlOpen = { onTrackHeaderAdOpen(it.orEmpty()) },
                )
            } else {
                topAdBanner(config = state.bannerConfig)
            }
        }

        // Row key: the class names of the row's tiles, joined with the row index
        itemsIndexed(
            items = chunkedList,
            key = { index, item -> item.joinToString(" - $index-") { it?.javaClass.toString() } },
        ) { _, row ->
            InspirationListContent(
                list = row,
                columnCount = gridColumnCount,
                onOpenUrl = onOpenUrl,
                onTrackCardAdOpen = onTrackCardAdOpen,
                onTrackRecipeTileClick = onTrackRecipeTileClick,
            )
        }

        item {
            // The reload button returns a function of the lazy item scope, which is called here
            // with this item's scope. The footer click sends its Boolean straight to
            // onFooterClick.
            InspirationReloadButton(coroutineScope, listState, onFooterClick)(this)
        }

        // The bottom banner is gated only on the absence of a campaign, not on isAdFree. It gets
        // the size of the unchunked list.
        if (state.hasCampaign.not()) {
            bottomAdBanner(
                itemCount = combinedList.size,
                config = state.bannerConfig,
            )
        }
    }
}

@Composable
internal fun InspirationError(onRetry: () -> Unit) {
    // The vertical scroll lets the centred error state scroll when it is taller than the available
    // space.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        CkErrorState(
            text = stringResource(R.string.error_server_error_title),
            modifier = Modifier.fillMaxSize(),
            subtext = stringResource(R.string.error_server_error_description),
            buttonText = stringResource(R.string.error_retry),
            onButtonClick = onRetry,
        )
    }
}

@Composable
fun InspirationScreen(
    viewModel: InspirationViewModel,
    onBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    isWithBottomNav: Boolean = true,
) {
    // The state is collected only while the lifecycle is active, and each new value recomposes the
    // screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The two trackers and the quick-save delegate are each attached to the same view-state flow
    // that drives the UI.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.recipeTracker)
    viewModel.viewState.applyQuickSaveStatusDelegate(viewModel)

    Scaffold(topBar = {
        CkToolbar(
            title = viewState.toolbarTitle,
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
    }) { padding ->
        CkPullRefresh(
            refreshing = viewState.inspirationResults is AsyncResult.Loading,
            onRefresh = { viewModel.loadContent(withLastResult = true) },
            modifier = Modifier.padding(padding),
        ) {
            // Every tracking callback passed from this screen is an empty lambda, so header, card
            // and tile tracking do nothing on this path.
            InspirationContent(
                state = viewState,
                withBottomNav = isWithBottomNav,
                onFooterClick = viewModel::loadContent,
                onOpenUrl = onOpenUrl,
                onTrackHeaderAdOpen = {},
                onTrackAdImpression = {},
                onTrackCardAdOpen = {},
                onTrackRecipeTileClick = {},
            )
        }
    }
}

/**
 * Lays out one grid row. Each tile gets an equal weight, so a row shares the full width evenly
 * whatever kind of tiles it holds.
 */
@Composable
internal fun InspirationListContent(
    list: ImmutableList<Any?>,
    columnCount: Int,
    onOpenUrl: (String) -> Unit,
    onTrackCardAdOpen: (String) -> Unit,
    onTrackRecipeTileClick: (String) -> Unit,
) {
    CkLazyGridRow(
        rowItems = list,
        columnCount = columnCount,
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding_Grid),
    ) { tile ->
        when (tile) {
            is ImageCardAdDisplayModel -> {
                CampaignImageCardAd(
                    imageCardAdDisplayModel = tile,
                    onOpenUrl = { it?.let(onOpenUrl) },
                    onTrackCardAdOpen = { onTrackCardAdOpen(it.orEmpty()) },
                    modifier = Modifier.weight(1f),
                )
            }
            is RecipeCardAdDisplayModel -> {
                CampaignRecipeCardAd(
                    recipeCardAdDisplayModel = tile,
                    onOpenUrl = { it?.let(onOpenUrl) },
                    onTrackCardAdOpen = { onTrackCardAdOpen(it.orEmpty()) },
                    modifier = Modifier.weight(1f),
                )
            }
            else -> {
                // A tile that is neither kind of card ad must be a RecipeTileDisplayModel. A null
                // or other entry makes this cast throw.
                tile as RecipeTileDisplayModel
                CkRecipeTile(
                    displayModel = tile,
                    modifier = Modifier.weight(1f),
                    showQuickSave = true,
                    onRecipeTileClicked = { onTrackRecipeTileClick(it.id) },
                )
            }
        }
    }
}
