/*
 * Controls an ExoPlayer for content playback alongside an ad slot API, sharing one player,
 * coroutine scope and exception handler supplied by the implementer. startOrResumePlayback chooses
 * among three paths: re-prepare media that is already loaded, load the content directly when
 * ad-free, or wait for initializeJob and then start an ad slot. If the ad-slot coroutine fails, it
 * falls back to loading the content. loadMedia builds a progressive source that sends the
 * configured user agent, hands it to the player, then calls waitForPlaybackStateReady.
 */
package de.tellero.feature.recipedetail.zenvotor

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.EnvironmentVars

internal interface ICkZenvoTorPlayerControls {
    fun isAdActive(): Boolean
    fun isAdFree(): Boolean
    val context: Context
    val scope: CoroutineScope
    val exceptionHandler: CoroutineExceptionHandler
    val userAgent: String
    val exoPlayer: ExoPlayer
    val adSlotAPI: AdSlotAPIInterface
    val initializeJob: Job?

    suspend fun loadMedia(url: String, playWhenReady: Boolean, startPositionMs: Long) {
        val mediaSource = getMediaSource(url = url)
        exoPlayer.apply {
            // The start position goes in with the source, so playback begins there without a
            // separate seek.
            setMediaSource(mediaSource, startPositionMs)
            this.playWhenReady = playWhenReady
        }
        waitForPlaybackStateReady()
    }

    fun startOrResumePlayback(source: ContentSource, adBreak: AdBreak) {
        // A non-null current item means an earlier load happened, so this branch never reloads or
        // starts an ad; it only re-prepares a player that has dropped to idle.
        if (exoPlayer.currentMediaItem != null) {
            // media is already loaded; prepare again if the player is idle
            if (exoPlayer.playbackState == Player.STATE_IDLE) {
                exoPlayer.prepare()
            }
        } else if (isAdFree()) {
            scope.launch(exceptionHandler) {
                // ad-free: load and start the article content directly
                loadMedia(url = source.url, playWhenReady = true, startPositionMs = 0)
            }
        } else {
            // This handler catches a failure from the join, initAdSlot or startAdSlot. It then
            // launches a separate coroutine with the shared handler to load the content from
            // position 0.
            scope.launch(
                CoroutineExceptionHandler { _, _ ->
                    scope.launch(exceptionHandler) {
                        // ad slot failed: load the article content instead
                        loadMedia(url = source.url, playWhenReady = true, startPositionMs = 0)
                    }
                }
            ) {
                // A null initializeJob means there is nothing to wait for before using the ad slot
                // API.
                initializeJob?.join()
                adSlotAPI.initAdSlot(adBreak, EnvironmentVars())
                adSlotAPI.startAdSlot()
            }
        }
    }

    private fun getMediaSource(url: String): MediaSource {
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
        }
        // DefaultDataSource uses the HTTP factory for network URIs and the context for local
        // schemes.
        val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        return factory.createMediaSource(mediaItem)
    }

    // Waits until the player reports STATE_READY, or until the timeout runs out; ad-free playback does not wait.
    private suspend fun waitForPlaybackStateReady() {
        if (isAdFree()) return

        val deferred = CompletableDeferred(false)
        val job = scope.launch {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        exoPlayer.removeListener(this)
                        deferred.complete(true)
                    }
                }
            }
            try {
                withTimeout(2000) {
                    exoPlayer.addListener(listener)
                    deferred.await()
                }
            } catch (ignored: Throwable) {
                // Catching here keeps a timeout from propagating out of the launched coroutine
                // into the scope.
                deferred.complete(true)
            } finally {
                // Runs on every exit, including timeout and cancellation, so the listener never
                // outlives the wait.
                exoPlayer.removeListener(listener)
            }
        }

        deferred.await()
        job.cancel()
    }

    fun resumePlayback() {
        exoPlayer.play()
    }

    fun pausePlayback() {
        exoPlayer.pause()
    }

    suspend fun getClickThroughUrl(): String? {
        // Null results when no ad is active, when the ad is missing or has no click-through, or
        // when clickThrough yields null.
        return if (!isAdActive()) null
        else adSlotAPI.getAd().await()
            ?.takeIf { it.hasClickThrough }
            ?.let {
                adSlotAPI.clickThrough(true).await()?.toString()
            }
    }
}
