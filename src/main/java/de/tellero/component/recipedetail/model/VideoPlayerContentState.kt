/*
 * Player states: the ad phases, the start of content, and two error kinds.
 */
package de.tellero.component.recipedetail.model

enum class VideoPlayerContentState {
    Init,
    AdStarted,
    AdThirdQuartile,
    AdFinished,
    ContentStarted,
    PlaybackError,
    Error
}
