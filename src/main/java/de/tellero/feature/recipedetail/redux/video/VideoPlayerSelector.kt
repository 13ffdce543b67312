/*
 * Reads video player fields from the app state. Both selectors cast CkAppState to
 * VideoPlayerAppState, so they throw ClassCastException when the app state does not implement it.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.foundation.redux.CkAppState

private fun CkAppState.asVideoPlayerState(): VideoPlayerState {
    return (this as VideoPlayerAppState).videoPlayerState
}

fun CkAppState.selectVideoPlayerContentState(): VideoPlayerContentState {
    return asVideoPlayerState().contentState
}

fun CkAppState.selectVideoAdUrl(): String? {
    return asVideoPlayerState().videoAdUrl
}
