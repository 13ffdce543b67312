/*
 * Applies video player actions to VideoPlayerState by copying it; any other action returns the
 * same instance unchanged.
 */
package de.zendenia.tellero.app.redux.video

fun videoPlayerReducer(state: VideoPlayerState, action: Any): VideoPlayerState {
    var newState = state
    when (action) {
        is VideoAdUrlLoadSuccess -> newState = newState.copy(videoAdUrl = action.adUrl)
        is VideoAdUrlReset -> newState = newState.copy(videoAdUrl = null)
        is VideoPlayerUpdateContentState -> newState = newState.copy(contentState = action.contentState)
    }
    return newState
}
