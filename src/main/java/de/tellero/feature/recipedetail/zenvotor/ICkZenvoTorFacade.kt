/*
 * Default zenvotor facade built on an ExoPlayer and a CkVideoPlayer, so implementers only supply
 * the members and loadMedia. When an ad takes over, lockContent leaves full screen and stores the
 * current position as the content offset. releaseContent hides the ad time bar, returns to full
 * screen and reloads the content from that stored offset. Times are converted between milliseconds
 * on the player side and seconds on the zenvotor side. Volume and mute are fixed, and sizes are
 * reported from the player view and its root view.
 */
package de.tellero.feature.recipedetail.zenvotor

import android.graphics.Rect
import android.view.View

import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.tellero.feature.recipedetail.video.views.CkVideoPlayer

import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.ElementSize
import tv.zenvotor.smartclientcore.interfaces.EnvironmentVars
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction
import tv.zenvotor.smartclientcore.interfaces.MediaError

/**
 * We use this api to connect with zenvotor.
 */
interface ICkZenvoTorFacade : FacadeBase {

    /*
        Members
     */

    val adTimeBar: LinearProgressIndicator
    val exoPlayer: ExoPlayer
    val playerView: CkVideoPlayer
    var contentSource: ContentSource

    val obstructionViews: Array<FriendlyObstruction>?

    override val currentContentSource: ContentSource
        get() = contentSource

    /**
     * ExoPlayer reports milliseconds, but zenvotor works in seconds. For example, 2500 ms becomes
     * 2.5.
     */
    override val currentTime: Double
        get() = exoPlayer.currentPosition / 1000.0

    /*
        Zenvotor State
     */

    override suspend fun lockContent(): ContentSource {
        playerView.setFullScreen(false)
        // The copy keeps the url and changes only offset, so releaseContent can resume here; at
        // 42000 ms the offset becomes 42.0.
        contentSource = contentSource.copy(offset = currentTime)
        return contentSource
    }

    override suspend fun releaseContent(): Boolean {
        adTimeBar.visibility = View.GONE
        playerView.setFullScreen(true)
        val url = this@ICkZenvoTorFacade.contentSource.url
        val offset = this@ICkZenvoTorFacade.contentSource.offset
        // toLong drops the fraction, so an offset of 42.7 gives startTime 42.
        loadMedia(url, autoPlay = true, startTime = offset.toLong())
        return true
    }

    override suspend fun load(url: String, resetPosition: Boolean, resumePlay: Boolean): Boolean =
        runCatching {
            loadMedia(
                url = url,
                autoPlay = resetPosition,
                startTime = 0L
            )
        }.isSuccess

    suspend fun loadMedia(url: String, autoPlay: Boolean, startTime: Long)

    override fun pause() {
        exoPlayer.pause()
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun isPaused(): Boolean {
        // Reports paused whenever ExoPlayer isn't playing, which also covers buffering and ended
        // states.
        return !exoPlayer.isPlaying
    }

    /*
        Player Configuration
     */

    override val duration: Double
        get() = exoPlayer.duration / 1000.0

    override fun getVolume(): Double {
        return 1.0
    }

    override fun setVolume(volume: Double) {
        // No-op: the volume always reports 1.0
    }

    override fun mute() {
        // No-op: the player always reports as not muted
    }

    override fun unmute() {
        // No-op: the player always reports as not muted
    }

    override fun isMuted(): Boolean {
        return false
    }

    override fun getPlayerElement(): CkVideoPlayer {
        return playerView
    }

    override fun getPlayerSize(): ElementSize {
        // Uses the view's own coordinates with the origin at 0,0; before layout, width and height
        // are 0.
        val rect = Rect(0, 0, playerView.width, playerView.height)
        return ElementSize(rect, "")
    }

    override fun getViewportSize(): ElementSize {
        with(playerView.rootView) {
            val rect = Rect(0, 0, width, height)
            return ElementSize(rect, "")
        }
    }

    override fun getFriendlyObstructions(): Array<FriendlyObstruction> {
        // A null array becomes an empty one, since this override must return non-null.
        return obstructionViews ?: emptyArray()
    }

    override fun seek(time: Double) {
        // Converts seconds back to milliseconds; 2.5 becomes 2500, and toLong truncates any finer
        // fraction.
        exoPlayer.seekTo((time * 1000).toLong())
    }

    /*
        Player States
     */

    override fun getError(): MediaError {
        return MediaError(0, "")
    }

    /*
        Configuration
     */

    override fun handshakeVersion(apiFacade: String): String {
        return "3.1"
    }

    override fun getEnvironmentVars(adBreakType: String): EnvironmentVars {
        return EnvironmentVars()
    }
}
