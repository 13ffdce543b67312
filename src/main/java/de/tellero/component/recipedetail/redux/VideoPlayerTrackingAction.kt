/*
 * A sealed set of redux actions with one subclass per step of a video's life, from init to
 * destroy, each carrying the same video info and origin. Because both fields are declared on the
 * base class, VideoPlayerTrackingMiddleware can pass any subclass to its helpers and read the
 * fields without casting.
 */
package de.tellero.component.recipedetail.redux

import de.tellero.component.recipedetail.model.VideoInfo
import de.tellero.component.recipedetail.model.VideoOrigin
import de.tellero.foundation.redux.CkAction

/**
 * Actions for video ad bridge trackings
 */
sealed class VideoPlayerTrackingAction : CkAction {
    abstract val videoInfo: VideoInfo
    abstract val origin: VideoOrigin

    data class Init(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    /**
     * The two pre-roll actions are the only ones the middleware reports with the "preroll" type;
     * every other step goes out as "video".
     */
    data class PreRollStart(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    data class PreRollComplete(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    data class ContentStart(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    data class ContentPlay(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    data class ContentPause(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    data class ContentComplete(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()

    /**
     * The middleware reports this action to the bridge as its stop event.
     */
    data class Destroy(
            override val videoInfo: VideoInfo,
            override val origin: VideoOrigin
    ) : VideoPlayerTrackingAction()
}
