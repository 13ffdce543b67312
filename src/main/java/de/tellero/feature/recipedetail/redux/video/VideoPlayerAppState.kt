/*
 * App state contract exposing a VideoPlayerState slice to code typed against this interface.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.foundation.redux.CkAppState

interface VideoPlayerAppState : CkAppState {
    val videoPlayerState: VideoPlayerState
}
