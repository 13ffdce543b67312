/*
 * Store action carrying a replacement video player content state.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction

data class VideoPlayerUpdateContentState(val contentState: VideoPlayerContentState) : CkAction
