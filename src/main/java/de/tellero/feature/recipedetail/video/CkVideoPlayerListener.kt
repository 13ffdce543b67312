/*
 * Turns Media3 player callbacks into ad-aware UI changes, ad SDK events and content tracking for
 * the video player. Subclasses supply the player, views, ad flags and the storage for playback and
 * tracking state. Each state or play-when-ready callback first stores its value and then calls
 * doTracking, which moves videoPlayerContentTrackingState on and reports each new state with the
 * content position and duration. While an ad is active, playing and pausing start or stop the time
 * update job and send PLAY or PAUSE to onFireEvent. Unless the video is ad free, READY and ENDED
 * are also sent as LOADED_DATA and ENDED.
 */
package de.tellero.feature.recipedetail.video

import android.view.View

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.tellero.feature.recipedetail.model.video.VideoPlayerContentTrackingState
import de.tellero.feature.recipedetail.zenvotor.ICkZenvoTorTimeUpdates
import de.tellero.feature.recipedetail.video.views.CkVideoPlayer

import kotlinx.coroutines.Job

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP

abstract class CkVideoPlayerListener : Player.Listener, ICkZenvoTorTimeUpdates {

    // region fields
    override var timeUpdateJob: Job? = null
    // endregion fields

    // region abstract
    abstract val isAdFree: Boolean
    abstract val isAdActive: Boolean
    abstract val isPlayingContent: Boolean
    abstract var playWhenReady: Boolean
    /**
     * Holds the last Player.STATE_* value written by onPlaybackStateChanged, which doTracking
     * reads.
     */
    abstract var playBackState: Int
    /**
     * Null means nothing has been tracked yet; doTracking only reports a start or a pre-roll play
     * from null.
     */
    abstract var videoPlayerContentTrackingState: VideoPlayerContentTrackingState?
    abstract fun onContentStarted()
    abstract fun onError(error: Throwable)
    abstract fun fireTrackingEvent(trackingState: VideoPlayerContentTrackingState, position: Long, duration: Long)
    abstract override val exoPlayer: ExoPlayer
    abstract override fun onFireEvent(event: PLAYER_EVENT_MAP)
    abstract val adTimeBar: LinearProgressIndicator
    abstract val playerView: CkVideoPlayer
    // endregion abstract

    // region overrides
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // controller is hidden while an ad plays, unless ad free
        playerView.useController = !isAdActive || isAdFree
        // When ad free, only the controller flag is applied, with no fullscreen toggling, ad time
        // bar or ad events.
        if(isAdFree) return

        playerView.setFullScreen(!isAdActive)

        if (isAdActive) {
            adTimeBar.visibility = View.VISIBLE
            val event = when (isPlaying) {
                true -> {
                    // The time update job from ICkZenvoTorTimeUpdates runs only while an ad is
                    // actually playing, and a pause stops it.
                    launchTimeUpdateJob()
                    PLAYER_EVENT_MAP.PLAYER_PLAY
                }
                false -> {
                    stopTimeUpdateJob()
                    PLAYER_EVENT_MAP.PLAYER_PAUSE
                }
            }

            onFireEvent(event)
        } else {
            // Content is playing, so any job left from an ad is stopped.
            stopTimeUpdateJob()
        }
    }

    /**
     * Reapplies the controller and fullscreen flags on a resize, with no ad-free early return. The
     * ad time bar is only ever shown here, never hidden.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        playerView.useController = !isAdActive || isAdFree
        playerView.setFullScreen(!isAdActive)
        if (isAdActive) {
            if (exoPlayer.isPlaying) {
                adTimeBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The value must be stored before doTracking runs, because doTracking reads the field and
        // not the argument.
        playBackState = playbackState
        doTracking()

        // This runs on every entry into READY while content plays, so it also runs after
        // buffering, whether or not the video is ad free.
        if (playbackState == Player.STATE_READY && isPlayingContent) { // Player.STATE_READY
            onContentStarted()
        }

        if (isAdFree) return

        val event = when (playbackState) {
            Player.STATE_READY -> PLAYER_EVENT_MAP.LOADED_DATA
            Player.STATE_ENDED -> PLAYER_EVENT_MAP.ENDED
            else -> null
        }
        // IDLE and BUFFERING map to null and send no event.
        event?.let { onFireEvent(it) }
    }

    /**
     * fire tracking events
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // The parameter shadows the field, hence this.
        this.playWhenReady = playWhenReady
        doTracking()
    }

    /**
     * will fire tracking events
     * complete => {@link VideoPlayerContentTrackingState#OnContentComplete} or {@link VideoPlayerContentTrackingState#OnPreRollComplete}
     * play => {@link VideoPlayerContentTrackingState#OnContentResume} or {@link VideoPlayerContentTrackingState#OnPreRollPlay}
     * start => {@link VideoPlayerContentTrackingState#OnPreRollComplete} {@link VideoPlayerContentTrackingState#OnContentStart}
     * pause => {@link VideoPlayerContentTrackingState#OnContentPause}
     */
    private fun doTracking() {
        // The first matching branch wins, so the order matters. For example, with a pre-roll:
        // null, READY, play and ad gives OnPreRollPlay. The ad ending gives OnPreRollComplete.
        // Content READY gives OnContentStart. A pause gives OnContentPause and a play gives
        // OnContentResume. The content ending gives OnContentComplete, and playing again gives
        // OnContentResume.
        when {
            // ENDED with no ad reports complete from any prior state, and does so again on every
            // later call while the player stays ended.
            Player.STATE_ENDED == playBackState && !isAdActive -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentComplete
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            Player.STATE_ENDED == playBackState && VideoPlayerContentTrackingState.OnPreRollPlay == videoPlayerContentTrackingState && isAdActive -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnPreRollComplete
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            // This must come before the next branch, or an ad starting from null would be reported
            // as a content start.
            Player.STATE_READY == playBackState && playWhenReady && videoPlayerContentTrackingState == null && isAdActive -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnPreRollPlay
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            Player.STATE_READY == playBackState && playWhenReady && videoPlayerContentTrackingState == null -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentStart
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnPreRollComplete == videoPlayerContentTrackingState -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentStart
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            // now on resume or after complete
            Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnContentPause == videoPlayerContentTrackingState -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentResume
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnContentComplete == videoPlayerContentTrackingState -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentResume
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            // A pause is tracked only from Start or Resume, so pausing during a pre-roll reports
            // nothing.
            Player.STATE_READY == playBackState && !playWhenReady && VideoPlayerContentTrackingState.OnContentStart == videoPlayerContentTrackingState -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentPause
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
            Player.STATE_READY == playBackState && !playWhenReady && VideoPlayerContentTrackingState.OnContentResume == videoPlayerContentTrackingState -> {
                videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentPause
                fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
            }
        }
    }

    /**
     * PlaybackException is a Throwable, so the error is passed on unchanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        onError(error)
    }
    // endregion overrides
}
