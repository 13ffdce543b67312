/*
 * Redux actions for video player tracking events; each carries a VideoInfo and an Origin, readable
 * through the sealed base type whichever event it is.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.video.VideoInfo

/**
 * Properties are open so each data subclass overrides them in its primary constructor, putting
 * them into that subclass's generated equals, hashCode and copy.
 */
sealed class VideoPlayerTrackingAction(open val videoInfo: VideoInfo, open val origin: Origin): CkAction {

    data class Init(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class Destroy(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class ContentStart(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    /**
     * Pre-roll events have their own types, so handlers can tell them from content events by type
     * alone.
     */
    data class PreRollStart(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class PreRollComplete(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class ContentComplete(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class ContentPause(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
    data class ContentPlay(override val videoInfo: VideoInfo, override val origin: Origin) : VideoPlayerTrackingAction(videoInfo, origin)
}
