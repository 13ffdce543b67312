/*
 * Lists playback phases from init through ad quartiles to content and errors.
 */
package de.zendenia.tellero.app.redux.video

@Suppress("unused")
enum class VideoPlayerContentState {
    Init,
    AdStarted,
    AdThirdQuartile,
    AdFinished,
    ContentStarted,
    PlaybackError,
    Error
}
