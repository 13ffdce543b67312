/*
 * Shows a paged grid of recipe images with ads mixed in, driven by the view state that
 * LatestRecipeImagesViewModel exposes as a flow. The screen collects that state and picks one of
 * three bodies: the grid when the paging value has items, a spinner while an empty list loads, or
 * an error placeholder on failure. Each grid cell is drawn by LatestRecipeImageTile, which builds
 * a cropped image URL from the recipe and image ids. It sends taps either to the recipe or to the
 * image-rating callback. The caller handles navigation through the callback parameters.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.createStore

/**
 * Leaving the screen goes only through the three callbacks, so the caller owns the back stack and
 * this composable just forwards ids or images.
 */
@Composable
fun LatestRecipeImagesScreen(
    viewModel: LatestRecipeImagesViewModel,
    onOpenImageDetail: (image: LatestRecipeImage) -> Unit,
    onOpenRecipe: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Hands trackPi to CkOnResumeHandler instead of calling it in the composable body, where it
    // would run again on every recomposition.
    CkOnResumeHandler(viewModel::trackPi)

    // Collection pauses while the lifecycle is below STARTED. Reading through the delegate makes
    // each new state recompose the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.latest_recipe_images_title),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Rounded.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = { paddingValues ->
            // One column on phones, three on landscape tablets, two otherwise
            val gridColumns = when {
                // Order matters: a phone in landscape still gets 1 column because isPhone is
                // tested first, while a tablet in landscape falls to the second branch and gets 3.
                isPhone() -> 1
                !isPortrait() -> 3
                else -> 2
            }

            when {
                // The non-empty case is tested first, so items already loaded stay visible while a
                // later page loads or fails. When the list is empty and neither loading nor
                // failed, none of the branches matches and only the toolbar shows.
                viewState.pagingValue.isNotEmpty -> {
                    // The grid reports its resolved column count to the content lambda, and that
                    // value is passed on so pagedItemsWithAds can place ad banners relative to
                    // full rows. The key joins index and image id, so the same id at positions 3
                    // and 7 still yields distinct keys "3-x" and "7-x". Reaching the end calls
                    // loadMore on the view model.
                    CKAdLazyVerticalGrid(
                        columns = gridColumns,
                        itemCount = viewState.pagingValue.size(),
                        config = viewState.bannerConfig,
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = PaddingValues(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                    ) { columns ->
                        pagedItemsWithAds(
                            pagingValue = viewState.pagingValue,
                            columns = columns,
                            bannerConfig = viewState.bannerConfig,
                            onLoadMore = viewModel::loadMore,
                            key = { index, item -> "$index-${item.image.id}" },
                        ) { _, image ->
                            LatestRecipeImageTile(
                                image = image,
                                onOpenRecipe = onOpenRecipe,
                                onRateImageClick = onOpenImageDetail,
                            )
                        }
                    }
                }
                // Reached only when nothing has loaded yet, so the centred spinner covers just the
                // first page.
                viewState.pagingValue.isLoading && viewState.pagingValue.isEmpty -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(Dimens.padding_Grid),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
                // Limited to 65% of the height, and the scaffold padding is applied inside that
                // box.
                viewState.pagingValue.isFailure -> {
                    CkErrorState(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.65f)
                            .padding(paddingValues),
                        text = stringResource(R.string.error_server_error_title),
                        subtext = stringResource(R.string.error_server_error_description),
                        buttonText = stringResource(R.string.error_retry),
                        onButtonClick = {},
                    )
                }
            }
        },
    )
}

@Composable
@Preview
private fun LatestRecipeImagesScreenPreview() {
    // Builds a real view model on a fresh store made from appReducer and a default AppState. The
    // SavedStateHandle is given an "origin" entry of Origin.EMPTY, and the preview's context is
    // used for ResourcesService.
    LatestRecipeImagesScreen(
        viewModel = LatestRecipeImagesViewModel(
            store = createStore(appReducer, AppState()),
            savedStateHandle = SavedStateHandle().apply { this["origin"] = Origin.EMPTY },
            resourcesService = ResourcesService(LocalContext.current),
        ),
        onOpenImageDetail = {},
        onOpenRecipe = {},
        onBack = {},
    )
}

/**
 * One grid cell: image, title, optional author line and a rate button, stacked top to bottom and
 * aligned to the start.
 */
@Composable
internal fun LatestRecipeImageTile(
    image: LatestRecipeImage,
    onOpenRecipe: (String) -> Unit,
    onRateImageClick: (LatestRecipeImage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The crop format is 420x280, a 3:2 image. At the 16:9 box below with FillWidth, a 320-wide
    // tile scales it to about 213 high in a 180-high box, and the clip trims the overflow.
    val imageUrl = ImageProcessorUtil.getRecipeImageUrl(
        recipeId = image.recipe.id,
        recipePreviewImageId = image.image.id,
        format = ImageCropFormat.IMAGE_FORMAT_CROP_420X280,
    )
    // A tap anywhere on the tile opens the recipe by its id. The rate button below handles its own
    // click, so a tap on it goes to rating instead.
    Surface(
        modifier = modifier
            .clickableScale(onClick = { onOpenRecipe(image.recipe.id) })
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AsyncImage(
                model = getCkRecipeImageRequest(imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.DEFAULT)),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(Modifier.height(Dimens.padding_8))

            // Long titles are cut to two lines so tiles in a row keep similar heights.
            Text(
                text = image.recipe.title,
                maxLines = 2,
                style = MaterialTheme.typography.h5,
            )
            // The author line and its spacer appear only when both owner and usernameDisplay are
            // non-null, so no empty gap is left when either is missing.
            image.image.owner?.usernameDisplay?.let { username ->
                Text(
                    text = stringResource(
                        R.string.latest_recipe_foto_of_user,
                        username
                    ),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onBackground,
                )
                Spacer(Modifier.height(Dimens.padding_4))
            }
            // Passes the whole LatestRecipeImage, so the detail callback gets both recipe and
            // image data.
            CkSecondaryButton(
                text = stringResource(R.string.latest_recipe_image_button),
                imageVector = Icons.Rounded.StarOutline,
                onClick = { onRateImageClick(image) },
            )
        }
    }
}
