/*
 * Turns video player tracking actions passing through the store into analytics events, then
 * forwards every action unchanged. The middleware routes each action type to a small method that
 * only picks an action name and a label prefix. All of those methods feed one builder that adds
 * the label, the watched percentage and the origin element. Page impression actions send a screen
 * view instead.
 */
package de.zendenia.tellero.app.redux.video

import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.video.VideoInfo
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.middleware

class VideoPlayerTrackingMiddleware(
    private val trackingInteractor: TrackingInteractor
) {
    /**
     * A `when` used as a statement ignores actions that match no branch, so unrelated actions
     * reach `next` without any tracking.
     */
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is VideoPlayerTrackingAction.Init -> trackInit(action)
            is VideoPlayerTrackingAction.PreRollStart -> trackPreRollStart(action)
            is VideoPlayerTrackingAction.PreRollComplete -> trackPreRollComplete(action)
            is VideoPlayerTrackingAction.ContentStart -> trackContentStart(action)
            is VideoPlayerTrackingAction.ContentPlay -> trackContentPlay(action)
            is VideoPlayerTrackingAction.ContentPause -> trackContentPause(action)
            is VideoPlayerTrackingAction.ContentComplete -> trackContentComplete(action)
            is VideoPlayerTrackingAction.Destroy -> trackDestroy(action)
            is VideoPlayerTrackPI -> trackPI()
        }
        // Tracking runs before forwarding, so the event is sent before later middleware and
        // reducers see the action.
        next(action)
    }

    /**
     * Init and Destroy are reported as "init" and "stop" under the video prefix. Only the two
     * pre-roll methods use the preroll prefix.
     */
    private fun trackInit(action: VideoPlayerTrackingAction) {
        trackAnalytics("init", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    private fun trackPreRollStart(action: VideoPlayerTrackingAction) {
        trackAnalytics("adImpression", PREFIX_PRE_ROLL, action.videoInfo, action.origin)
    }

    private fun trackPreRollComplete(action: VideoPlayerTrackingAction) {
        trackAnalytics("adComplete", PREFIX_PRE_ROLL, action.videoInfo, action.origin)
    }

    private fun trackContentStart(action: VideoPlayerTrackingAction) {
        trackAnalytics("start", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    private fun trackContentPlay(action: VideoPlayerTrackingAction) {
        trackAnalytics("play", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    private fun trackContentPause(action: VideoPlayerTrackingAction) {
        trackAnalytics("pause", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    private fun trackContentComplete(action: VideoPlayerTrackingAction) {
        trackAnalytics("videoComplete", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    private fun trackDestroy(action: VideoPlayerTrackingAction) {
        trackAnalytics("stop", PREFIX_VIDEO, action.videoInfo, action.origin)
    }

    /**
     * Sends a screen view for the fixed video player page id. It carries no video or origin data,
     * unlike the other events.
     */
    private fun trackPI() {
        val event = AnalyticsScreenView
            .create(TrackingEvent.PageId.VIDEO_PLAYER)
            .asEvent()
        trackingInteractor.track(event)
    }

    private fun trackAnalytics(
        action: String,
        labelPrefix: String,
        videoInfo: VideoInfo,
        origin: Origin
    ) {
        // For example, PREFIX_PRE_ROLL with video id "abc" gives the label "preroll-abc". The
        // progress percentage goes into custom dimension 49 and the origin element into dimension
        // 22.
        val event = AnalyticsAction.create("video player", action)
            .label(trackingLabel(labelPrefix, videoInfo.videoId))
            .customDimension(49, videoInfo.progressPercentage) // Video percentage watched
            .customDimension(22, origin.element)
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Joins prefix and video id with a hyphen; the result is the label of every action event.
     */
    private fun trackingLabel(prefix: String, videoId: String) = "$prefix-$videoId"

    /**
     * Label prefixes shared by the action methods; only the pre-roll methods use PREFIX_PRE_ROLL.
     */
    private companion object {
        const val PREFIX_VIDEO = "video"
        const val PREFIX_PRE_ROLL = "preroll"
    }
}
