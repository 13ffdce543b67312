/*
 * Pairs a how-to video's display title with the VideoPlayerMetaData used for its playback.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.howTo

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData

data class HowToVideoTileDisplayModel(
    val title: String,
    val metaData: VideoPlayerMetaData
)
