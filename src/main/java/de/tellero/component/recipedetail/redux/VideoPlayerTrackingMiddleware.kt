/*
 * Redux middleware that turns each video tracking action into one call on the tracking bridge and
 * then forwards the action unchanged. The when block picks a helper for each action subclass. Each
 * helper pairs a bridge event with a content-type constant and the action's video info and origin.
 * Actions that match no branch are only forwarded.
 */
package de.tellero.component.recipedetail.redux

import de.tellero.component.recipedetail.bridge.IVideoTrackingBridge
import org.obratra.middleware

class VideoPlayerTrackingMiddleware(private val trackingBridge: IVideoTrackingBridge) {
    private companion object {
        /**
         * Content type for the init, content and destroy events.
         */
        const val CONTENT_TYPE = "video"
        /**
         * Content type for the two ad pre-roll events.
         */
        const val PREROLL_TYPE = "preroll"
    }

    /**
     * Tracking runs before next, so the bridge call happens before the action reaches later
     * middleware and reducers, and a bridge call that throws stops the action from being
     * forwarded.
     */
    val all = middleware<Any> { _, next, action ->
        when(action) {
            is VideoPlayerTrackingAction.Init          -> {
                trackInit(action)
            }
            is VideoPlayerTrackingAction.PreRollStart  -> {
                trackPreRollStart(action)
            }
            is VideoPlayerTrackingAction.PreRollComplete  -> {
                trackPreRollComplete(action)
            }
            is VideoPlayerTrackingAction.ContentStart  -> {
                trackContentStart(action)
            }
            is VideoPlayerTrackingAction.ContentPlay   -> {
                trackContentPlay(action)
            }
            is VideoPlayerTrackingAction.ContentPause  -> {
                trackContentPause(action)
            }
            is VideoPlayerTrackingAction.ContentComplete  -> {
                trackContentComplete(action)
            }
            is VideoPlayerTrackingAction.Destroy       -> {
                trackDestroy(action)
            }
            is VideoPlayerTrackPI        -> {
                // This call takes no arguments, so nothing from the action is passed to the
                // bridge.
                trackingBridge.trackPI()
            }
        }
        // Called for every action, whether it was tracked or not.
        next(action)
    }

    private fun trackInit(action: VideoPlayerTrackingAction) {
        with(action) {
            // The helpers take the base type, so the pairing of each event with its action depends
            // only on the when branches above.
            trackingBridge.track(trackingBridge.init, CONTENT_TYPE, videoInfo, origin)
        }
    }

    private fun trackPreRollStart(action: VideoPlayerTrackingAction) {
        with(action) {
            // A pre-roll start is reported as the bridge's adImpression event.
            trackingBridge.track(trackingBridge.adImpression, PREROLL_TYPE, videoInfo, origin)
        }
    }

    private fun trackPreRollComplete(action: VideoPlayerTrackingAction) {
        with(action) {
            trackingBridge.track(trackingBridge.adComplete, PREROLL_TYPE, videoInfo, origin)
        }
    }

    private fun trackContentStart(action: VideoPlayerTrackingAction) {
        with(action) {
            trackingBridge.track(trackingBridge.start, CONTENT_TYPE, videoInfo, origin)
        }
    }

    private fun trackContentPlay(action: VideoPlayerTrackingAction) {
        with(action) {
            trackingBridge.track(trackingBridge.play, CONTENT_TYPE, videoInfo, origin)
        }
    }

    private fun trackContentPause(action: VideoPlayerTrackingAction) {
        with(action) {
            trackingBridge.track(trackingBridge.pause, CONTENT_TYPE, videoInfo, origin)
        }
    }

    private fun trackContentComplete(action: VideoPlayerTrackingAction) {
        with(action) {
            // Content completion uses videoComplete, which is separate from the adComplete event
            // used for the pre-roll.
            trackingBridge.track(trackingBridge.videoComplete, CONTENT_TYPE, videoInfo, origin)
        }
    }

    private fun trackDestroy(action: VideoPlayerTrackingAction) {
        with(action) {
            trackingBridge.track(trackingBridge.stop, CONTENT_TYPE, videoInfo, origin)
        }
    }
}
