/*
 * Renders the recipe header's image area. When the display model has no images, it shows a
 * clickable placeholder. Otherwise it shows a horizontal pager of tiles, each an image loaded from
 * a URL, cropped to 16:9, with an optional video play icon and an optional credits caption.
 * Callbacks pass from PublicRdsRecipeImages down to each tile: a tile click opens the gallery, and
 * the play icon opens the video player. The pager and its page indicator share one pagerState, so
 * the indicator follows swipes.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import coil.compose.AsyncImage

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.R

/**
 * Draws one image with a rounded top-start corner, and overlays a centered play icon when the
 * model is a video.
 */
@Composable
private fun RecipeImage(
    model: PublicRecipeImageDisplayModel,
    index: Int,
    count: Int,
    values: PaddingValues,
    onClick: (() -> Unit)?,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Index and count fill the accessibility text; for example, the first page of three passes
        // index 1 and count 3.
        val contentDescription = stringResource(R.string.contentDescription_recipeImage, index, count)
        // With a null onClick the plain Modifier is used, so the image gets no click handling at
        // all.
        val clickModifier =
            if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)
        // Padding comes before aspectRatio, so the 16:9 ratio applies to the padded width. Clip
        // comes before the click modifier, so the rounded shape also bounds the press indication.
        val imageModifier = Modifier
            .fillMaxWidth()
            .padding(values)
            .aspectRatio(16f / 9f)
            .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_START))
            .then(clickModifier)

        AsyncImage(
            model = getCkRecipeImageRequest(model.url),
            contentDescription = contentDescription,
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
        )

        // The icon is drawn whenever isVideo is true, but it is clickable only when
        // videoPlayerMetaData is non-null.
        if (model.isVideo) {
            val painter = painterResource(id = R.drawable.ic_video_play)
            val playContentDescription = stringResource(id = R.string.video_play_content_description)
            val videoIconTint = MaterialTheme.colors.textContrast
            // Because of the null check, the click lambda always passes non-null metadata, even
            // though the callback type allows null.
            val videoClick =
                if (model.videoPlayerMetaData == null) Modifier else Modifier.clickable {
                    onOpenVideoPlayer(model.videoPlayerMetaData)
                }
            // The icon is aligned to the center of the Box, which is sized by the image above it.
            Icon(
                painter = painter,
                contentDescription = playContentDescription,
                modifier = Modifier
                    .size(Dimens.size_64)
                    .align(Alignment.Center)
                    .then(videoClick),
                tint = videoIconTint,
            )
        }
    }
}

/**
 * Shows the credits string inside a formatted caption, indented with the same padding as the
 * image.
 */
@Composable
private fun RecipeImageCredits(
    credits: String,
    values: PaddingValues
) {
    // The spacer gives a fixed gap between the image's bottom edge and the caption.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(Dimens.size_8))
        Text(
            text = stringResource(R.string.recipe_image_credits, credits),
            modifier = Modifier
                .fillMaxWidth()
                .padding(values),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * A single pager page: the image, followed by the credits caption.
 */
@Composable
internal fun RecipeImageSliderTile(
    model: PublicRecipeImageDisplayModel,
    index: Int,
    count: Int,
    values: PaddingValues,
    onClick: (() -> Unit)?,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        RecipeImage(
            model = model,
            index = index,
            count = count,
            values = values,
            onClick = onClick,
            onOpenVideoPlayer = onOpenVideoPlayer
        )

        // Images without credits get no caption, so tiles can differ in height.
        if (model.credits != null) RecipeImageCredits(
            credits = model.credits,
            values = values
        )
    }
}

/**
 * Entry point for the header images. Both the placeholder and every pager tile call
 * openImageGallery with the recipe id and the plus flag.
 */
@Composable
fun PublicRdsRecipeImages(
    imagesDisplayModel: PublicRecipeImagesDisplayModel,
    paddingValues: PaddingValues,
    openImageGallery: (recipeId: String, isPlusContent: Boolean) -> Unit,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    // The placeholder repeats the tile modifiers so it occupies the same 16:9 slot. It scales with
    // FillWidth instead of Crop, and it still opens the gallery on click.
    if (imagesDisplayModel.noImage) {
        Image(
            imageVector =  ImageVector.vectorResource(id = R.drawable.recipe_placeholder_4x3),
            contentDescription = stringResource(R.string.contentDescription_noRecipeImage),
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .aspectRatio(16f / 9f)
                .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_START))
                .clickable { openImageGallery(imagesDisplayModel.recipeId, imagesDisplayModel.isPlusRecipe) },
            contentScale = ContentScale.FillWidth
        )
    } else {
        // The page count is read through a lambda, so the pager reads the list size when it needs
        // it.
        val pagerState = rememberPagerState(
            pageCount = { imagesDisplayModel.images.size },
        )

        // Every entry in subComposables is a tile for one image, with index and count fixed at 1
        // and no click handler. The content lambda below ignores both of its arguments.
        CkMeasuredSubComposables(
            subComposables = imagesDisplayModel.images.map {
                @Composable {
                    RecipeImageSliderTile(
                        model = it,
                        index = 1,
                        count = 1,
                        values = paddingValues,
                        onClick = null,
                        onOpenVideoPlayer = onOpenVideoPlayer
                    )
                }
            }
        ) { _, _ ->

            Box(contentAlignment = Alignment.TopStart) {
                // Pages are zero-based, so page 0 is announced as image 1 of images.size.
                HorizontalPager(
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    RecipeImageSliderTile(
                        model = imagesDisplayModel.images[page],
                        index = page + 1,
                        count = imagesDisplayModel.images.size,
                        values = paddingValues,
                        onClick = {
                            openImageGallery(imagesDisplayModel.recipeId, imagesDisplayModel.isPlusRecipe)
                        },
                        onOpenVideoPlayer = onOpenVideoPlayer,
                    )
                }

                // The indicator's Box repeats the image padding and the 16:9 ratio. This places
                // BottomCenter on the image's bottom edge rather than below any credits.
                if (imagesDisplayModel.showIndicator) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddingValues)
                            .aspectRatio(16f / 9f),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The indicator shares pagerState with the pager, so its active dot moves
                        // with swipes. The page count is again taken from images.size.
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            pageCount = imagesDisplayModel.images.size,
                            modifier = Modifier
                                .requiredHeight(Dimens.size_48)
                                .align(Alignment.BottomCenter),
                            activeColor = MaterialTheme.colors.primary,
                            inactiveColor = MaterialTheme.colors.interactionInactive,
                        )
                    }
                }
            }
        }
    }
}
