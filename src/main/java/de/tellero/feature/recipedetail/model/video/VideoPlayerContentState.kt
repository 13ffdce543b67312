/*
 * Player phases from initialization through ad progress to content, plus two error kinds.
 */
package de.tellero.feature.recipedetail.model.video

enum class VideoPlayerContentState {
    Init, AdStarted, AdThirdQuartile, AdFinished, ContentStarted, PlaybackError, Error,
}
