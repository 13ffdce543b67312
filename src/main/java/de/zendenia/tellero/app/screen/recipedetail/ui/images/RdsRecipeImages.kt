/*
 * Shows a recipe's pictures on the detail screen: a placeholder graphic when there are none,
 * otherwise a swipeable pager of image tiles, each with optional credits and a play icon for
 * videos. RdsRecipeImages picks the branch and builds the pager. RecipeImageSliderTile stacks
 * RecipeImage above RecipeImageCredits. RecipeImage loads the picture asynchronously and overlays
 * the play icon. Taps leave through two callbacks: image taps call openImageGallery with the
 * recipe id and plus flag, and play-icon taps call onOpenVideoPlayer. Private recipes get no image
 * tap handler in either branch.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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

import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.zendenia.R

/**
 * Entry point for the image area. The caller supplies the display model and the padding that every
 * image, credit line and indicator box shares, so all of them line up horizontally.
 */
@Composable
fun RdsRecipeImages(
    imagesDisplayModel: RecipeImagesDisplayModel,
    paddingValues: PaddingValues,
    openImageGallery: (String, Boolean) -> Unit,
    onOpenVideoPlayer: (Any?, Any?) -> Unit,
) {
    // With no images, a local 16:9 placeholder vector is drawn instead. It gets the same clip
    // shape as real images, so the layout does not shift when images exist.
    if (imagesDisplayModel.noImage) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.recipe_placeholder_4x3),
            contentDescription = stringResource(id = R.string.contentDescription_noRecipeImage),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .aspectRatio(16f / 9f)
                .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_START))
                .then(
                    if (!imagesDisplayModel.isPrivateRecipe) {
                        // The placeholder stays tappable for non-private recipes and opens the
                        // gallery just like a real image does.
                        Modifier.clickable { openImageGallery(imagesDisplayModel.recipeId, imagesDisplayModel.isPlusRecipe) }
                    } else {
                        // An empty Modifier keeps the chain unchanged, so private recipes get no
                        // click handling at all.
                        Modifier
                    }
                )
        )
    } else {
        // pageCount is a lambda, so the pager reads the current list size on each use rather than
        // a value captured once. The pager always starts on the first image.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { imagesDisplayModel.images.size })
        // Every image is passed as a separate sub-composable, built with fixed index and count 1
        // and no click handler. The two values the content lambda receives are ignored.
        CkMeasuredSubComposables(
            subComposables = imagesDisplayModel.images.map { image: RecipeImageDisplayModel ->
                @Composable {
                    RecipeImageSliderTile(
                        imageDisplayModel = image,
                        index = 1,
                        imageCount = 1,
                        paddingValues = paddingValues,
                        onClick = null,
                        onOpenVideoPlayer = onOpenVideoPlayer,
                    )
                }
            },
        ) { _, _ ->
            Box {
                // Each page builds its own tile from the image at that position, so page n always
                // shows images[n].
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    val image = imagesDisplayModel.images[page]
                    // Converts the zero-based page to a one-based position for the content
                    // description, so page 0 of 3 images reads as image 1 of 3.
                    val index = page + 1
                    val imageCount = imagesDisplayModel.images.size
                    // The gallery handler is null for private recipes. RecipeImage then adds no
                    // clickable modifier.
                    val onClick = if (!imagesDisplayModel.isPrivateRecipe) {
                        { openImageGallery(imagesDisplayModel.recipeId, imagesDisplayModel.isPlusRecipe) }
                    } else {
                        null
                    }
                    RecipeImageSliderTile(
                        imageDisplayModel = image,
                        index = index,
                        imageCount = imageCount,
                        paddingValues = paddingValues,
                        onClick = onClick,
                        onOpenVideoPlayer = onOpenVideoPlayer,
                    )
                }

                // The indicator sits in its own box inside the outer Box, so it draws over the
                // pager instead of below it.
                if (imagesDisplayModel.showIndicator) {
                    // This box repeats the image's padding and 16:9 ratio, so BottomCenter lands
                    // on the image's bottom edge and not under any credit text.
                    Box(
                        contentAlignment = Alignment.BottomCenter,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddingValues)
                            .aspectRatio(16f / 9f)
                    ) {
                        // The same pagerState drives both pager and indicator, so swiping moves
                        // the active dot.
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

/**
 * One carousel page, with the image on top and credits below it only when they exist.
 */
@Composable
internal fun RecipeImageSliderTile(
    imageDisplayModel: RecipeImageDisplayModel,
    index: Int,
    imageCount: Int,
    paddingValues: PaddingValues,
    onClick: (() -> Unit)?,
    onOpenVideoPlayer: (Any?, Any?) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        RecipeImage(imageDisplayModel, index, imageCount, paddingValues, onClick, onOpenVideoPlayer)
        val credits = imageDisplayModel.credits
        // Credits are shown only when non-null. A tile without credits is shorter by the spacer
        // and the caption.
        if (credits != null) {
            RecipeImageCredits(credits, paddingValues)
        }
    }
}

@Composable
private fun RecipeImageCredits(credits: String, paddingValues: PaddingValues) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // An 8-unit gap separates the credit caption from the image above it.
        Spacer(modifier = Modifier.height(Dimens.size_8))
        // The credit string is inserted into a formatted resource, and the same horizontal padding
        // as the image keeps the text aligned with the image edge.
        Text(
            text = stringResource(R.string.recipe_image_credits, credits),
            style = MaterialTheme.typography.caption,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
        )
    }
}

@Composable
private fun RecipeImage(
    imageDisplayModel: RecipeImageDisplayModel,
    index: Int,
    imageCount: Int,
    paddingValues: PaddingValues,
    onClick: (() -> Unit)?,
    onOpenVideoPlayer: (Any?, Any?) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the fixed 16:9 frame, so source images with other ratios are trimmed rather
        // than letterboxed.
        AsyncImage(
            model = getCkRecipeImageRequest(imageDisplayModel.url),
            contentDescription = stringResource(id = R.string.contentDescription_recipeImage, index, imageCount),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .aspectRatio(16f / 9f)
                .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_START))
                .then(
                    if (onClick != null) {
                        // Invoked only when a handler was given. A null handler leaves the image
                        // inert.
                        Modifier.clickable { onClick() }
                    } else {
                        Modifier
                    }
                )
        )
        // Videos get a 64-unit play icon centred over the picture. The picture itself keeps its
        // own onClick.
        if (imageDisplayModel.isVideo) {
            Icon(
                painter = painterResource(id = R.drawable.ic_video_play),
                contentDescription = stringResource(id = R.string.video_play_content_description),
                tint = MaterialTheme.colors.textContrast,
                modifier = Modifier
                    .size(Dimens.size_64)
                    .align(Alignment.Center)
                    .then(
                        if (imageDisplayModel.videoPlayerMetaData != null) {
                            Modifier.clickable {
                                // The metadata is forwarded unchanged, together with the fixed
                                // label "image_carousel" as the second argument.
                                onOpenVideoPlayer.invoke(imageDisplayModel.videoPlayerMetaData, "image_carousel")
                            }
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }
}
