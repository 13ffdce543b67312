/*
 * Enumerates the stages of a video's playback, from pre-roll ad to content completion.
 */
package de.zendenia.tellero.app.model.video

enum class VideoPlayerContentTrackingState {
    OnPreRollPlay,
    OnPreRollComplete,
    OnContentStart,
    OnContentPause,
    OnContentResume,
    OnContentComplete
}
