/*
 * Tracking events for pre-roll ad playback and content start, pause, resume and completion.
 */
package de.tellero.feature.recipedetail.model.video

enum class VideoPlayerContentTrackingState {
    OnPreRollPlay, OnPreRollComplete, OnContentStart, OnContentPause, OnContentResume, OnContentComplete
}
