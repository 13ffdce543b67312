/*
 * Holds the video player's content state, which starts at Init, and an optional ad URL that
 * defaults to null.
 */
package de.zendenia.tellero.app.redux.video

data class VideoPlayerState(
    val contentState: VideoPlayerContentState = VideoPlayerContentState.Init,
    val videoAdUrl: String? = null
)
