/*
 * Renders a home-screen teaser of recent recipe images: a header with a "more" action above a grid
 * of square, cropped images, or a placeholder grid while the result is not yet a success. The
 * entry composable picks the column and row counts from the device form factor and gives the same
 * values to both the loaded and the loading branch, so both draw the same grid shape. Each tile
 * builds an image request from the recipe and image ids and reports a tap upward, where the tapped
 * image's list position is found. Two previews show the loaded state and the failed placeholder.
 */
package de.zendenia.tellero.app.screen.home.sections.latestrecipeimages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.CkGrid
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader

import kotlinx.collections.immutable.persistentListOf

/**
 * Taps on a tile call onImageClick with the image and its index in the loaded list; the header
 * button calls onMore.
 */
@Composable
internal fun TeaserLatestRecipeImages(
    sectionState: TeaserLatestRecipeImagesSectionState,
    horizontalScreenPadding: Dp,
    onMore: () -> Unit,
    onImageClick: (LatestRecipeImage, Int) -> Unit
) {
    AppTheme {
        // Tablets use 4 columns in portrait and 6 in landscape, and phones always use 3.
        val columns = if (isTablet()) {
            if (isPortrait()) 4 else 6
        } else {
            3
        }

        // Passed to CkGrid as maxRows in both branches, so a phone grid is 3 columns by up to 2
        // rows.
        val maxRows = if (isTablet()) 1 else 2

        // The two flags are complements, so any non-Success result shows the placeholder,
        // including failure; isFailure only changes how the placeholder items are drawn.
        CKSkeleton(
            successVisible = sectionState.images is AsyncResult.Success,
            loadingVisible = sectionState.images !is AsyncResult.Success,
            loadingState = {
                LoadingLatestRecipeImage(
                    isFailure = sectionState.images is AsyncResult.Failure,
                    enableSpecialEffects = sectionState.enableSpecialEffects,
                    columns = columns,
                    maxRows = maxRows,
                    horizontalScreenPadding = horizontalScreenPadding
                )
            },
            successState = {
                sectionState.images.result?.let { images ->
                    Column(
                        modifier = Modifier.padding(
                            horizontal = horizontalScreenPadding,
                            vertical = 0.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ContentHeader(
                            title = stringResource(id = R.string.latest_recipe_images_title),
                            onButtonClick = onMore
                        )

                        // The loaded layout uses 10 dp here, while the placeholder uses a 12 dp
                        // spacer below its header.
                        Spacer(modifier = Modifier.height(Dimens.padding_10))

                        CkGrid(
                            columnCount = columns,
                            items = images,
                            maxRows = maxRows
                        ) { recipeImage ->
                            TeaserLatestRecipeImageItem(
                                this@CkGrid,
                                recipeImage
                            ) {
                                // indexOf returns the first equal element, so equal duplicate
                                // images all report the first position. The recipe id passed by
                                // the tile is ignored here.
                                onImageClick(recipeImage, images.indexOf(recipeImage))
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Mirrors the loaded layout, with a header placeholder above a grid of square placeholder tiles.
 */
@Composable
private fun LoadingLatestRecipeImage(
    isFailure: Boolean,
    enableSpecialEffects: Boolean,
    columns: Int,
    maxRows: Int,
    horizontalScreenPadding: Dp
) {
    Column(
        modifier = Modifier.padding(
            horizontal = horizontalScreenPadding,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )

        Spacer(modifier = Modifier.height(Dimens.padding_12))

        // Six fixed items are remembered so the list is not rebuilt on recomposition; their values
        // are never read, they only set how many placeholder tiles CkGrid receives.
        CkGrid(
            columnCount = columns,
            items = remember { persistentListOf(1,2,3,4,5,6) },
            maxRows = maxRows
        ) { _ ->
            CkLoadingItem(
                modifier = Modifier
                    .aspectRatio(1f)
                    .weight(1f)
                    .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.DEFAULT)),
                enableSpecialEffects = enableSpecialEffects,
                isFailure = isFailure
            )
        }
    }
}

/**
 * Takes the grid's RowScope explicitly because weight is only available inside that scope, so the
 * modifier is built with with(scope).
 */
@Composable
private fun TeaserLatestRecipeImageItem(
    scope: RowScope,
    image: LatestRecipeImage,
    onClicked: (String) -> Unit
) {
    // The URL uses the 360x240 crop format, while the tile is square; ContentScale.Crop trims the
    // sides of that 3:2 image to fill the tile.
    val request = de.tellero.foundation.dsy.image.getCkRecipeImageRequest(
        ImageProcessorUtil.getRecipeImageUrl(
        image.recipe.id, image.image.id, ImageCropFormat.IMAGE_FORMAT_CROP_360X240))

    val itemModifier = with(scope) {
        // weight(1f) gives each tile an equal share of the row width, and aspectRatio(1f) then
        // sets its height to that width.
        Modifier
            .aspectRatio(1f)
            .weight(1f)
            .clip(
                de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape(
                    de.tellero.foundation.dsy.shape.EdgeSize.REGULAR,
                    de.tellero.foundation.dsy.shape.EdgeOffset.DEFAULT
                )
            )
    }

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = itemModifier.clickable {
            // Passes the recipe id to the click callback, not the image id.
            onClicked(image.recipe.id)
        },
        contentScale = ContentScale.Crop
    )
}

@Preview
@Composable
private fun TeaserLatestRecipeImagesPreview() {
    // A var because add returns a new list and leaves the old one unchanged.
    var dummyList = persistentListOf<LatestRecipeImage>()
    // Builds four images with ids "0" to "3", all attached to the same dummy recipe.
    repeat(4) {
        // persistent lists are immutable, so keep the list returned by add
        dummyList = dummyList.add(
            LatestRecipeImage(
                image = de.zendenia.tellero.app.model.recipe.image.Image(
                    id = "$it",
                    rating = null,
                    owner = null,
                    credits = null
                ),
                recipe = RecipeBase.dummy
            )
        )
    }
    // Uses a no-op trackImageClick because the preview only renders the loaded grid.
    TeaserLatestRecipeImages(
        sectionState = TeaserLatestRecipeImagesSectionState(
            images = AsyncResult.Success(dummyList),
            enableSpecialEffects = false,
            trackImageClick = { _, _ -> }
        ),
        horizontalScreenPadding = Dimens.padding_Grid,
        onMore = {},
        onImageClick = { _, _ ->}
    )
}

@Preview
@Composable
private fun LoadingLatestRecipePreview() {
    // Shows the failure styling on a 4-column, 2-row placeholder grid.
    LoadingLatestRecipeImage(
        isFailure = true,
        enableSpecialEffects = false,
        columns = 4,
        maxRows = 2,
        horizontalScreenPadding = Dimens.padding_Grid
    )
}
