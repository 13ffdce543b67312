/*
 * Shows one ShortVideoTile for a sample video whose recipe has the title Nudeln, with an open
 * callback that does nothing.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoRecipe

internal object RdsShortVideosPreview {

    @Composable
    fun PreviewImpl() {
        // A single tile at a fixed 200.dp width, with video id 123.
        ShortVideoTile(
            video = ShortVideo(
                videoId = 123,
                recipe = ShortVideoRecipe(id = "123", title = "Nudeln", false, null, "")
            ),
            width = 200.dp,
            onOpen = {}
        )
    }
}
