package de.tellero.feature.recipedetail.redux.video

import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState

/**
 * Contains every necessary data to keep track of the right state.
 */
data class VideoPlayerState(
    val contentState: VideoPlayerContentState = VideoPlayerContentState.Init,
    val videoAdUrl: String? = null
)
