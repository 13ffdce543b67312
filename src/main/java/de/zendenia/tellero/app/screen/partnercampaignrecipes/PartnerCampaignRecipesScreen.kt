/*
 * Shows the recipes of a partner campaign as an error page, a spinner, or a grid topped by the
 * advertiser's brand image. PartnerCampaignRecipesScreen reads the view model's state, derives
 * flags from it and passes plain values and callbacks to ContentScreen, whose branch order picks
 * the view. Each branch reports back whether pull-to-refresh may be used, and the outer screen
 * keeps that flag, so swiping works only while the grid is shown. Retry calls loadRecipes and
 * falls back to loadCampaigns when that call returns null.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun PartnerCampaignRecipesScreen(
    viewModel: PartnerCampaignRecipesViewModel,
    onOpenUrl: (String) -> Unit,
    onBack: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, the default of
    // collectAsStateWithLifecycle.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyQuickSaveStatusDelegate(viewModel)

    // Starts false, so pull-to-refresh stays off until ContentScreen reaches the grid branch and
    // turns it on.
    var isSwipeEnabled by remember { mutableStateOf(false) }

    // The toolbar title is the advertiser name, or empty while the campaign has no result yet.
    Scaffold(
        topBar = {
            val advertiserName = viewState.value.campaign.result?.advertiserName.orEmpty()
            CkToolbar(
                title = advertiserName,
                navigationIcon = { CkBackButton(onBack) }
            )
        },
        content = { paddingValues ->
            ContentScreen(
                result = viewState.value.recipes,
                brandBoxUrl = viewState.value.brandBoxDataUrl,
                advertiserName = viewState.value.campaign.result?.advertiserName,
                // A campaign load that ends without a campaign shows the error screen, whose retry
                // loads the campaigns again.
                isCampaignMissing = viewState.value.campaign.let {
                    it is AsyncResult.Failure || (it is AsyncResult.Success && it.result == null)
                },
                onBrandBoxClick = {
                    val url = viewState.value.brandBoxActionUrl ?: return@ContentScreen
                    onOpenUrl(url)
                },
                loadRecipes = { viewModel.loadRecipes() ?: viewModel.loadCampaigns() },
                onRefresh = viewModel::onRefresh,
                isSwipeEnabled = isSwipeEnabled,
                onSwipeEnabledChange = { isSwipeEnabled = it },
                modifier = Modifier.padding(paddingValues)
            )
        },
    )
}

/**
 * The order of the when branches sets priority: an error beats loading, and loading beats the
 * grid.
 */
@Composable
private fun ContentScreen(
    result: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    brandBoxUrl: String?,
    advertiserName: String?,
    isCampaignMissing: Boolean,
    onBrandBoxClick: () -> Unit,
    loadRecipes: () -> Unit,
    onRefresh: () -> Unit,
    isSwipeEnabled: Boolean,
    onSwipeEnabledChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only a reload of already shown recipes counts as refreshing
    val isRefreshing = result is AsyncResult.Loading && !result.result.isNullOrEmpty()
    // The refresh indicator follows isRefreshing only, because a first load with nothing shown
    // uses LoadingScreen instead.
    CkPullRefresh(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        enabled = isSwipeEnabled,
    ) {
        when {
            // Checked first, so a failed recipe load or a missing campaign shows the error even
            // while other data is still loading.
            result is AsyncResult.Failure || isCampaignMissing -> {
                // Each branch sets the flag during composition, which keeps swiping off while the
                // error or spinner is on screen.
                onSwipeEnabledChange(false)
                ErrorScreen(onRetry = loadRecipes)
            }

            (result is AsyncResult.Loading && result.result.isNullOrEmpty()) || advertiserName == null -> {
                // For example, Loading with no earlier recipes lands here, while Loading that
                // still carries two earlier recipes skips this branch and keeps the grid with the
                // refresh indicator; a campaign without an advertiser name also waits here.
                onSwipeEnabledChange(false)
                LoadingScreen()
            }

            else -> {
                onSwipeEnabledChange(true)
                // Reached on success, or on a load that still carries earlier recipes; a null
                // result becomes an empty list, so only the brand box header is drawn.
                val recipes = result.result ?: persistentListOf()

                // The same count sets the grid columns and the header span, so the header always
                // fills one whole row.
                val gridColumns = getDefaultRecipesGridColumnCount()
                LazyVerticalGrid(
                    columns = GridCells.Fixed(count = gridColumns),
                    verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    contentPadding = PaddingValues(
                        Dimens.padding_Grid,
                        Dimens.defaultPadding,
                        Dimens.padding_Grid,
                        Dimens.defaultPaddingWithNavigationBar,
                    )
                ) {
                    // The brand box gets its own fixed key, separate from the recipe keys.
                    item(
                        key = "header-0",
                        span = { GridItemSpan(gridColumns) }
                    ) {
                        BrandBoxTile(
                            imageUrl = brandBoxUrl,
                            advertiserName = advertiserName,
                            onClick = onBrandBoxClick,
                        )
                    }
                    // Keys pair the id with the position, so a recipe id appearing twice, say "a"
                    // at indexes 0 and 3, still yields the distinct keys a-0 and a-3 that the lazy
                    // grid needs.
                    items(
                        count = recipes.size,
                        key = { index -> "${recipes[index].id}-$index" },
                        itemContent = { index ->
                            CkRecipeTile(displayModel = recipes[index])
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Shows the same server error texts whatever the cause, whether a failed load or a missing
 * campaign.
 */
@Composable
private fun ErrorScreen(onRetry: () -> Unit) {
    CkErrorState(
        text = stringResource(R.string.error_server_error_title),
        modifier = Modifier.fillMaxSize(),
        subtext = stringResource(R.string.error_server_error_description),
        buttonText = stringResource(R.string.error_retry),
        onButtonClick = onRetry,
    )
}

/**
 * Draws the brand image across the full width as a clickable banner, and draws nothing when the
 * URL is null or empty.
 */
@Composable
internal fun BrandBoxTile(imageUrl: String?, advertiserName: String, onClick: () -> Unit) {
    imageUrl?.let {
        // Because let is inline, this return leaves BrandBoxTile itself, so an empty URL emits no
        // image at all.
        if (imageUrl.isEmpty()) return

        val context = LocalContext.current
        // Scale.FIT makes the loaded image fit inside the target size, and FillWidth then scales
        // it to the tile's width.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .scale(Scale.FIT)
            .build()

        AsyncImage(
            model = request,
            contentDescription = stringResource(R.string.brandbox_content_description, advertiserName),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
        )
    }
}
