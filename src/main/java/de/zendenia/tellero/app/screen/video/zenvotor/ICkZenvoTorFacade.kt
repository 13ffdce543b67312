package de.zendenia.tellero.app.screen.video.zenvotor

import android.graphics.Rect

import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.zendenia.tellero.app.screen.video.views.CkVideoPlayer

import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.ElementSize
import tv.zenvotor.smartclientcore.interfaces.EnvironmentVars
import tv.zenvotor.smartclientcore.interfaces.FacadeBase
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction
import tv.zenvotor.smartclientcore.interfaces.MediaError

/**
 * This Facade processes two types of player content:
 * 1. Video-Content
 * 2. Ad Video Content
 */
interface ICkZenvoTorFacade : FacadeBase {
    /**
     * The ExoPlayer instance - needed for all core player functions
     */
    val exoPlayer: ExoPlayer
    /**
     * used for Advertising
     */
    val adTimeBar: LinearProgressIndicator
    /**
     * Main player-element display and used for content switch
     */
    val playerView: CkVideoPlayer

    /**
     * Simple getter
     */
    val playerElement: CkVideoPlayer
        get() = playerView
    /**
     * Views that can hinder the view or playback of the Tellero Player, like headers
     * or layers for collection of information.
     */
    val obstructionViews: Array<FriendlyObstruction>?

    /**
     * The [obstructionViews], or an empty array if there are none.
     */
    override val friendlyObstructions: Array<FriendlyObstruction>
        get() = obstructionViews ?: emptyArray()

    /**
     * main content source of the player - updated with the current position when
     * the content gets locked via [lockContent].
     */
    var contentSource: ContentSource
    /**
     * Static getter, pointing to the [contentSource].
     */
    override val currentContentSource: ContentSource
        get() = contentSource
    /**
     * Static getter for current player-position in seconds.
     */
    override val currentTime: Double
        get() = exoPlayer.currentPosition / 1000.0
    /**
     * Static getter for Duration of the current media-cluster in seconds
     */
    override val duration
        get() = exoPlayer.duration / 1000.0


    /**
     * Volume control isn't supported; always reports full volume and ignores changes.
     */
    override var volume: Double
        get() = 1.0
        set(volume) = Unit

    /**
     * The same version string is returned whatever apiFacade is passed.
     */
    override fun handshakeVersion(apiFacade: String) = "3.1"

    override val isMuted: Boolean
        get() = false

    /**
     * Paused whenever the player is not playing, ad or content.
     */
    override val isPaused: Boolean
        get() = !exoPlayer.isPlaying

    /**
     * Always reports the same fixed error, whatever the player state.
     */
    override val error: MediaError
        get() = MediaError(code = 0, message = "")

    override fun getEnvironmentVars(adBreakType: String) = EnvironmentVars()


    /**
     * Concrete implementation simply, in one call:
     * 1. show content
     * 2. start from the paused positioned
     */
    override suspend fun releaseContent(): Boolean {
        // Hides the ad progress bar before content resumes.
        adTimeBar.isVisible = false
        playerView.setFullScreen(true)
        // The offset is stored in seconds by lockContent and toLong drops the fraction, so 12.7
        // becomes 12.
        loadMedia(
            contentSource.url,
            playWhenReady = true,
            startFrom = contentSource.offset.toLong()
        )
        return true
    }

    /**
     * Not supported
     */
    override fun mute() = Unit

    /**
     * Not supported
     */
    override fun unmute() = Unit

    override fun play() = exoPlayer.play()

    override fun pause() = exoPlayer.pause()

    /**
     * Seconds to milliseconds, e.g. 2.5 becomes 2500.
     */
    override fun seek(offset: Double) = exoPlayer.seekTo((offset * 1000).toLong())

    override fun getPlayerSize(): ElementSize {
        // Anchored at the origin with the view's current size, which is 0 by 0 before layout.
        val rect = Rect(0, 0, playerView.width, playerView.height)
        return ElementSize(rect, "")
    }

    override fun getViewportSize(): ElementSize {
        // The viewport is the size of the player's root view.
        val rootView = playerView.rootView
        return ElementSize(Rect(0, 0, rootView.width, rootView.height), "")
    }

    /**
     * Leaves full screen and stores the current position in the [contentSource].
     *
     * @return a content-source entity, which describes the currently playing video
     */
    override suspend fun lockContent(): ContentSource {
        // Leaves full screen before the position is captured.
        this.playerView.setFullScreen(false)
        // Only the offset changes. currentTime is in seconds, so a position of 12700 ms is stored
        // as 12.7.
        contentSource = contentSource.copy(offset = currentTime)
        return contentSource
    }

    /**
     * Gets called from a new update on the content, where the [url] is the place where to fetch the medias.
     *
     * @param url
     *  Gives Information about the next video as an URL
     * @param autoPlay
     *  if the content should play as soon as it is ready
     * @param disableSeeking
     *  not used here
     * @return true if loading succeeded, false otherwise
     */
    override suspend fun load(
        url: String,
        autoPlay: Boolean,
        disableSeeking: Boolean,
    ) = runCatching {
        // Any exception from loadMedia is turned into false, and new content always starts from 0.
        loadMedia(url = url, playWhenReady = autoPlay, startFrom = 0)
    }.isSuccess

    /**
     * This will show the next content on the same player-instance, immediately loading
     * the content.
     *
     *
     * @param url location where the media comes from
     * @param playWhenReady if the content should play instantly (already in foreground)
     * @param startFrom if needed to fast forward when loading content
     */
    suspend fun loadMedia(url: String, playWhenReady: Boolean, startFrom: Long)
}
