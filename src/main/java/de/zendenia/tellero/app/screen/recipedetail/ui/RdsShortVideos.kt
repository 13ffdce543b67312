/*
 * Shows a headline above a horizontally scrolling row of short-video tiles that snaps to the
 * centre. Each tile shows a preview image with a play icon and passes its video to onOpen when
 * clicked. RdsShortVideos works out one shared tile width from the padding and hands it to every
 * ShortVideoTile. The row keeps the tallest height it has measured in saved state and uses it as
 * its minimum height, so it only grows while content loads or animates.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.getRecipeTileWidth
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.shape.shortVideoTileShape
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R

/**
 * The same padding insets the headline and the row's content, so the first tile lines up with the
 * headline while the row itself still fills the full width. The padding is also passed to
 * getRecipeTileWidth.
 */
@Composable
fun RdsShortVideos(
        displayModel: RdsShortVideoDisplayModel,
        padding: Dp = 0.dp,
        onOpen: (ShortVideo) -> Unit
) {
    // This is worked out once, outside the item lambda, so every tile in the row gets the same
    // width.
    val recipeTileWidth = getRecipeTileWidth(padding)
    Column(modifier = Modifier) {
        ContentHeader(
            stringResource(R.string.recipe_short_videos_headline),
            Modifier.padding(horizontal = padding),
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Tallest height seen so far; the row never shrinks below it
        val heightState = rememberSaveable { mutableIntStateOf(0) }

        val listState = rememberLazyListState()
        // After a fling, scrolling settles with the item nearest the viewport centre placed at the
        // centre. Keying remember on listState keeps the provider tied to this list state across
        // recompositions.
        val flingBehavior = rememberSnapFlingBehavior(
            snapLayoutInfoProvider = remember(listState) {
                SnapLayoutInfoProvider(
                    lazyListState = listState,
                    snapPosition = SnapPosition.Center
                )
            }
        )

        // Both callbacks only raise heightState, never lower it, and heightIn turns that pixel
        // value into dp as the minimum height. For example, if the row first measures 300 px and
        // later 280 px, heightState stays at 300 and the row keeps its 300 px height.
        // animateContentSize animates size changes over 250 ms, and its finished listener records
        // the final size.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { size ->
                    if (size.height > heightState.intValue) heightState.intValue = size.height
                }
                .animateContentSize(animationSpec = tween(250)) { _, newSize ->
                    if (newSize.height > heightState.intValue) heightState.intValue = newSize.height
                }
                .heightIn(min = with(LocalDensity.current) { heightState.intValue.toDp() }),
            state = listState,
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            flingBehavior = flingBehavior,
        ) {
            // The index is ignored, and because no key is given, items are tracked by their
            // position in the list.
            itemsIndexed(displayModel.videos) { _, video ->
                ShortVideoTile(
                    video = video,
                    width = recipeTileWidth,
                    onOpen = onOpen
                )
            }

        }
    }
}

/**
 * The width is fixed by the caller and the height comes from the 9:16 ratio, so a 160 dp wide tile
 * is about 284 dp tall. Clipping after sizing applies the tile shape to both the image and the
 * icon.
 */
@Composable
internal fun ShortVideoTile(
    video: ShortVideo,
    width: Dp,
    onOpen: (ShortVideo) -> Unit,
) {
    val context = LocalContext.current
    // clearAndSetSemantics removes the children's semantics, so accessibility services announce
    // only this formatted string containing the title. This is why the image and icon below pass
    // null descriptions.
    val modifier = Modifier
        .clickableScale(onClick = { onOpen(video) })
        .clearAndSetSemantics {
            contentDescription =
                    context.getString(R.string.recipe_short_videos_tile_content_description, video.title)
        }
        .width(width)
        .aspectRatio(9 / 16f)
        .clip(shortVideoTileShape)

    Box(modifier = modifier) {

        // The same placeholder drawable covers loading, null data and load failure, so the tile
        // always shows an image. The videoId is converted to a string before the preview URL is
        // built.
        val request = ImageRequest.Builder(context)
            .data(ImageProcessorUtil.getVideoPreviewUrl(video.videoId.toString()))
            .fallback(R.drawable.placeholder_short_video_tile)
            .placeholder(R.drawable.placeholder_short_video_tile)
            .error(R.drawable.placeholder_short_video_tile)
            .build()

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Color.Unspecified keeps the vector's own colours instead of tinting the icon.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(40.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_play_arrow),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

@Preview
@Composable
private fun ShortVideoTilePreview() {
    AppTheme {
    }
}
