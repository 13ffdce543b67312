/*
 * Folds video actions into VideoPlayerState: new content state replaces the old, success stores
 * the ad URL, reset clears it, anything else leaves state unchanged.
 */
package de.tellero.feature.recipedetail.redux.video

import org.obratra.Reducer

internal val videoPlayerReducer: Reducer<VideoPlayerState> = { state, action ->
    when (action) {
        is VideoPlayerUpdateContentState -> state.copy(contentState = action.contentState)
        is VideoAdUrlLoadSuccess -> state.copy(videoAdUrl = action.adUrl)
        is VideoAdUrlReset -> state.copy(videoAdUrl = null)
        else -> state
    }
}
