package de.tellero.feature.recipedetail.redux.video

import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.foundation.redux.CkAction

/**
 *  Update content state.
 */
internal data class VideoPlayerUpdateContentState(
    val contentState: VideoPlayerContentState
) : CkAction
