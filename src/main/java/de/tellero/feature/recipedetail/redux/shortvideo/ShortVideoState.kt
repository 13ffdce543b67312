package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

/**
 * State of the short video feed.
 *
 * @param shortVideos the [AsyncResult] containing the short videos.
 * @param contentState the current [ShortVideoContentState] of the feed.
 * @param firstFrameRendered whether the first frame of a video has been rendered.
 * @param persistedState the [PersistedState] to be persisted.
 */
data class ShortVideoState(
    val shortVideos: AsyncResult<List<ShortVideo>> = AsyncResult.Init(),
    val contentState: ShortVideoContentState = ShortVideoContentState.Init,
    val firstFrameRendered: Boolean = false,
    val persistedState: PersistedState = PersistedState()
) {
    /** to be persisted. */
    @Serializable
    data class PersistedState(
        val isTutorialVisible: Boolean = true
    ) : IPersistedState
}
