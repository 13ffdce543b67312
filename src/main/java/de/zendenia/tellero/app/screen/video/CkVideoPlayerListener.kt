/*
 * Turns ExoPlayer callbacks into zenvotor player events and a content-tracking state machine,
 * while subclasses supply the views, ad flags and stored fields. onPlaybackStateChanged and
 * onPlayWhenReadyChanged each write their stored field before calling doTracking, because
 * doTracking reads the fields and not the callback parameters. isAdFree stops full-screen changes,
 * the ad time bar and zenvotor events, but it does not stop content tracking. Ad time updates run
 * in timeUpdateJob, which starts when an ad plays and stops on pause or when no ad is active.
 */
package de.zendenia.tellero.app.screen.video

import androidx.core.view.isVisible
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState
import de.zendenia.tellero.app.screen.video.zenvotor.ICkZenvoTorTimeUpdates
import de.zendenia.tellero.app.screen.video.views.CkVideoPlayer

import kotlinx.coroutines.Job

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP

/**
 * Bridges ExoPlayer callbacks to zenvotor ad events and content tracking. Subclasses supply the
 * views, the ad state and the persisted playback fields.
 */
abstract class CkVideoPlayerListener : Player.Listener, ICkZenvoTorTimeUpdates {

    abstract val playerView: CkVideoPlayer
    abstract val adTimeBar: LinearProgressIndicator
    abstract var playWhenReady: Boolean
    abstract var playBackState: Int
    abstract override val exoPlayer: ExoPlayer
    abstract val isAdActive: Boolean
    abstract val isAdFree: Boolean
    abstract val isPlayingContent: Boolean
    abstract fun onError(throwable: Throwable)
    abstract fun onContentStarted()
    abstract fun fireTrackingEvent(videoPlayerContentTrackingState: VideoPlayerContentTrackingState, currentProgress: Long, totalDuration: Long)

    /**
     * A null value means no tracking event has fired yet, and doTracking leaves null only in
     * STATE_READY with playWhenReady set.
     */
    abstract var videoPlayerContentTrackingState: VideoPlayerContentTrackingState?
    override var timeUpdateJob: Job? = null

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Controls show for content and for ad-free videos, and hide only during a non-ad-free ad:
        // isAdActive true and isAdFree false gives false.
        playerView.useController = !isAdActive || isAdFree

        // Ad-free videos never toggle full screen, show the ad time bar or send zenvotor events.
        if (isAdFree) {
            return
        }

        // Passes true only when no ad is active.
        playerView.setFullScreen(!isAdActive)
        if (isAdActive) {
            adTimeBar.isVisible = true
            if (isPlaying) {
                launchTimeUpdateJob()
                onFireEvent(PLAYER_EVENT_MAP.PLAYER_PLAY)
            } else {
                stopTimeUpdateJob()
                onFireEvent(PLAYER_EVENT_MAP.PLAYER_PAUSE)
            }
        } else {
            stopTimeUpdateJob()
        }
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        playerView.useController = !isAdActive || isAdFree
        playerView.setFullScreen(!isAdActive)

        // This only shows the time bar again after a resize while an ad is playing; it never hides
        // it.
        if (isAdActive && exoPlayer.isPlaying) {
            adTimeBar.isVisible = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Stored first because doTracking reads playBackState, not the parameter.
        playBackState = playbackState

        doTracking()

        // This runs on every entry into STATE_READY while content plays, including after
        // buffering, and whether or not the video is ad-free.
        if (playbackState == Player.STATE_READY && isPlayingContent) {
            onContentStarted()
        }

        if (isAdFree) {
            return
        }

        // Other playback states send no zenvotor event.
        when (playbackState) {
            Player.STATE_READY -> onFireEvent(PLAYER_EVENT_MAP.LOADED_DATA)
            Player.STATE_ENDED -> onFireEvent(PLAYER_EVENT_MAP.ENDED)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Stored first because doTracking reads this field, not the parameter.
        this.playWhenReady = playWhenReady

        doTracking()
    }

    // Derives the next tracking state from playback state, playWhenReady and ad state, and reports it
    private fun doTracking() {
        // Only the first matching branch runs, so order matters. For example, STATE_READY with
        // playWhenReady and a null state gives OnPreRollPlay when an ad is active and
        // OnContentStart otherwise. This branch does not check the previous state, so each
        // doTracking call in STATE_ENDED with no ad reports OnContentComplete again.
        if (Player.STATE_ENDED == playBackState && !isAdActive) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentComplete
            // Positions come from contentPosition and contentDuration even for ad transitions, so
            // an ad's own progress is never reported here.
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_ENDED == playBackState && VideoPlayerContentTrackingState.OnPreRollPlay == videoPlayerContentTrackingState && isAdActive) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnPreRollComplete
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && playWhenReady && videoPlayerContentTrackingState == null && isAdActive) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnPreRollPlay
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && playWhenReady && videoPlayerContentTrackingState == null) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentStart
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnPreRollComplete == videoPlayerContentTrackingState) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentStart
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnContentPause == videoPlayerContentTrackingState) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentResume
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && playWhenReady && VideoPlayerContentTrackingState.OnContentComplete == videoPlayerContentTrackingState) {
            // A replay after completion reports OnContentResume, not OnContentStart.
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentResume
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && !playWhenReady && VideoPlayerContentTrackingState.OnContentStart == videoPlayerContentTrackingState) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentPause
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
        else if (Player.STATE_READY == playBackState && !playWhenReady && VideoPlayerContentTrackingState.OnContentResume == videoPlayerContentTrackingState) {
            videoPlayerContentTrackingState = VideoPlayerContentTrackingState.OnContentPause
            fireTrackingEvent(videoPlayerContentTrackingState!!, exoPlayer.contentPosition, exoPlayer.contentDuration)
        }
    }

    /**
     * PlaybackException is a Throwable, so it goes straight to the subclass handler.
     */
    override fun onPlayerError(error: PlaybackException) {
        onError(error)
    }
}
