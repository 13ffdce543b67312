/*
 * Converts API how-to videos into list items for the videos row. Each video, in input order,
 * becomes a tile model with its title, id and the shared click callback, wrapped by KListItemN.of.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo

import de.tellero.api.model.video.HowToVideo
import de.zendenia.tellero.app.util.ui.listitem.KListItemN

class RdsHowToVideosViewDisplayModel(
        val videos: List<KListItemN>
) {
    companion object Factory {
        fun from(
                videos: List<HowToVideo>,
                openVideoClick: (String) -> Unit
        ) = RdsHowToVideosViewDisplayModel(
                videos.map { video ->
                    KListItemN.of(
                            HowToVideoTileDisplayModel(video.videoTitle, video.videoId, openVideoClick)
                    )
                }
        )
    }
}
