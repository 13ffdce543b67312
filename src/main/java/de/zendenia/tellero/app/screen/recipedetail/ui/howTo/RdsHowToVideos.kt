/*
 * Shows a recipe's how-to videos as a section with a header and a horizontally scrolling row of
 * video tiles, one tile per entry in the display model. Flings snap so an item comes to rest at
 * the center of the row. The row keeps the tallest height it has measured, so it does not shrink
 * back when shorter tiles scroll into view. Tile clicks go straight to the caller's callback. A
 * preview renders the section with sample data in light and dark themes.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.howTo

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

import kotlinx.collections.immutable.persistentListOf

@Composable
fun RdsHowToVideos(
    displayModel: RdsHowToVideosViewDisplayModel,
    padding: Dp = Dimens.padding_0,
    onHowToVideoClick: (videoPlayerMetaData: VideoPlayerMetaData, title: String, index: Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        ContentHeader(
            title = stringResource(R.string.recipe_howto_videos_title),
            Modifier.padding(horizontal = padding)
        )
        Spacer(modifier = Modifier.height(Dimens.size_10))
        // Each tile gets the width the grid helper returns for a span of 3. The helper is given
        // the same side padding that the header and the row's content padding use.
        val gridTileWidth = getGridTileWidth(itemSpan = 3, horizontalPadding = padding)

        val videos = displayModel.videos

        val state = rememberLazyListState()
        // Keyed on the list state, so the snapping provider is rebuilt only if the state object
        // changes. With SnapPosition.Center, a fling ends with an item centered in the row.
        val snapLayoutInfoProvider = remember(state) {
            SnapLayoutInfoProvider(state, SnapPosition.Center)
        }
        val behavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

        // Tallest height seen so far; the row never shrinks below it.
        var height by rememberSaveable { mutableIntStateOf(0) }

        // Needed to convert the stored pixel height into Dp for the heightIn minimum.
        val density = LocalDensity.current
        // onSizeChanged sits outside animateContentSize, so it sees the animated size on each
        // frame. The finished listener records the size an animation ended on. Because the value
        // is saveable, it survives configuration changes.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    // Only growth is stored. For example, tiles measuring 180 px and then 220 px
                    // leave height at 220. Later content of 180 px is then held at 220 by
                    // heightIn, so the row does not jump as tiles scroll in and out.
                    if (it.height > height) height = it.height
                }
                .animateContentSize(
                    animationSpec = tween(250)
                ) { _, target ->
                    if (target.height > height) height = target.height
                }
                .heightIn(min = with(density) { height.toDp() }),
            state = state,
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            flingBehavior = behavior
        ) {
            // Items are keyed by video id, so each tile's composition follows its video when the
            // list changes. Each tile receives its index and the total count, and clicks are
            // passed through unchanged.
            itemsIndexed(
                items = videos,
                key = { _, model -> model.metaData.videoId }
            ) { index, model ->
                HowToVideoTile(
                    howToVideoTileDisplayModel = model,
                    index = index,
                    videosSize = displayModel.videos.size,
                    modifier = Modifier.width(gridTileWidth),
                    onHowToVideoClick = onHowToVideoClick
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun RdsHowToVideosPreview() {
    // Four sample tiles with distinct titles.
    val listItems = persistentListOf(
        HowToVideoTileDisplayModel(
            title = "Schnippeln",
            metaData = VideoPlayerMetaData("2645", 100)
        ),
        HowToVideoTileDisplayModel(
            title = "Stampfen",
            metaData = VideoPlayerMetaData("2645", 200)
        ),
        HowToVideoTileDisplayModel(
            title = "Klopfen",
            metaData = VideoPlayerMetaData("2645", 300)
        ),
        HowToVideoTileDisplayModel(
            title = "Braten",
            metaData = VideoPlayerMetaData("2645", 400)
        )
    )

    val displayModel = RdsHowToVideosViewDisplayModel(
        recipeId = "1",
        videos = listItems
    )
    // Rendered inside the app theme with the default padding and a click handler that does
    // nothing.
    AppTheme {
        RdsHowToVideos(
            displayModel = displayModel,
            onHowToVideoClick = { _, _, _ -> }
        )
    }
}
