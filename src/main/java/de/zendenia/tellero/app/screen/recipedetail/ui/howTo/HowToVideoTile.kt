/*
 * Lays out a clickable column: a rounded 16:9 placeholder with a centered play icon and, for a
 * positive duration, the time in its bottom end corner, followed by the title. The column and the
 * box clip to the same corner radius. The click hands metaData, title and index to the caller
 * unchanged. index and videosSize are used only there and in the accessibility description.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.howTo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * One how-to video in the RDS row: a play tile with the duration and the title below it. A click
 * reports the video, its title and its position in the row.
 */
@Composable
fun HowToVideoTile(
    howToVideoTileDisplayModel: HowToVideoTileDisplayModel,
    index: Int,
    videosSize: Int,
    modifier: Modifier = Modifier,
    onHowToVideoClick: (videoPlayerMetaData: VideoPlayerMetaData, title: String, index: Int) -> Unit,
) {
    val title = howToVideoTileDisplayModel.title
    val metaData = howToVideoTileDisplayModel.metaData
    // Clipping before clickable keeps the click ripple inside the rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.padding_8))
            .clickable { onHowToVideoClick(metaData, title, index) }
            // e.g. "Schnippeln, 1/4" so screen readers announce the position in the row.
            .semantics { contentDescription = "$title, ${index + 1}/$videosSize" },
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth followed by aspectRatio derives the height from the width, so a tile 160 dp
        // wide is 90 dp tall; the background is the theme's onBackground color at 8% opacity.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(Dimens.padding_8))
                .background(MaterialTheme.colors.onBackground.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no description of its own, since the column's semantics already name
            // the video.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_play_arrow),
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_32),
            )
            // A duration of zero or less shows no label at all. formatDuration does not roll
            // minutes into hours, so 3725 seconds read 62:05.
            if (metaData.duration > 0) {
                Text(
                    text = formatDuration(metaData.duration),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(Dimens.padding_8),
                )
            }
        }
        // Long titles stop after two lines with an ellipsis.
        Text(
            text = title,
            style = MaterialTheme.typography.body2,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Seconds as m:ss, e.g. 75 gives "1:15". */
private fun formatDuration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
