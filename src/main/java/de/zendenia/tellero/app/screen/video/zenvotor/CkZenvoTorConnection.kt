/*
 * Bridges the video player and the SmartClientCore ad SDK. initZenvoTor connects the core and sets
 * up the ad slot API on an IO coroutine, and startPlayback keeps the content source and ad break
 * before handing them to startOrResumePlayback. Ad state from onAdStateChanged backs isAdActive.
 * Pause and resume share pauseJob and shouldResume, so a later resume can cancel a pending pause.
 * Failures inside coroutines that use exceptionHandler are logged and passed to the subclass's
 * onError, and dispose tears the ad slot down if it was set up.
 */
package de.zendenia.tellero.app.screen.video.zenvotor

import android.content.Context
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.zenvotor.smartclientcore.GlobalConfig
import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.PublicAdSlot
import tv.zenvotor.smartclientcore.SmartClientCore
import tv.zenvotor.smartclientcore.Timeouts
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.CoreInstanceInterface

internal abstract class CkZenvoTorConnection(
    private val coroutineContextProvider: CoroutineContextProvider,
    zenvoTorEventHandler: CkZenvoTorEventListener = CkZenvoTorEventListener(),
) : ICkZenvoTorFacade,
    ICkZenvoTorConnection,
    ICkZenvoTorPlayerControls,
    ICkZenvoTorOnAdEventListener,
    ICkZenvoTorEventListener by zenvoTorEventHandler {

    override val context: Context get() = playerView.context

    private var adBreak: AdBreak<String>? = null
    override lateinit var contentSource: ContentSource

    private lateinit var smartClientCore: CoreInstanceInterface
    override lateinit var adSlotAPI: AdSlotAPIInterface
    override var initializeJob: Job? = null

    private var adActive: Boolean = false

    private var pauseJob: Job? = null
    private var shouldResume = false

    /**
     * Logs only when Error priority is loggable, but always forwards the throwable to onError.
     */
    override val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, "CkZenvoTorConnection::exceptionHandler", throwable.asLog())
            }
            onError(throwable)
        }

    fun initZenvoTor() = whenAdFreeDisabled {
        // A null result from connect makes the non-null assertion throw, and this handler then
        // routes that failure to onError.
        initializeJob = scope.launch(exceptionHandler + coroutineContextProvider.io) {
            // The isInitialized checks let repeated calls reuse the existing core and ad slot API,
            // while the listener below is registered again on every launch.
            if (!::smartClientCore.isInitialized) {
                smartClientCore = SmartClientCore.connect(this@CkZenvoTorConnection)!!
            }

            if (!::adSlotAPI.isInitialized) {
                adSlotAPI = smartClientCore.setup(
                    GlobalConfig(
                        false,
                        timeouts = Timeouts(
                            streamPrebufferTimeout = 3,
                            streamBufferTimeout = 6,
                            contentResolverInitTimeout = 15,
                            fetchTrackingProgramVarTimeoutInSeconds = 30,
                            preloadAuctionSeconds = 3,
                            gatekeeperTimeout = 6,
                            audioBufferTimeout = 3,
                        ),
                    ),
                )
            }
            initializeAdEventListener(adSlotAPI, this@CkZenvoTorConnection)
        }
    }

    override fun startPlayback(source: ContentSource, adBreak: AdBreak<String>) {
        this.adBreak = adBreak
        this.contentSource = source

        startOrResumePlayback(source, adBreak)
    }

    override fun onAdStateChanged(isActive: Boolean) {
        this.adActive = isActive
    }

    /**
     * The callback argument is not used, so removal goes by event alone.
     */
    override fun removeEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit) {
        removeEventListener(event)
    }

    override fun isAdActive(): Boolean = adActive

    /**
     * Qualified super picks the ICkZenvoTorPlayerControls implementation among the inherited ones.
     */
    override suspend fun loadMedia(url: String, playWhenReady: Boolean, startFrom: Long) {
        super<ICkZenvoTorPlayerControls>.loadMedia(url, playWhenReady, startFrom)
    }

    override suspend fun getClickThroughUrl() = super<ICkZenvoTorPlayerControls>.getClickThroughUrl()

    override fun resumePlayback() {
        // Cancelling a pending pauseJob means a pause requested within its delay never takes
        // effect.
        pauseJob?.cancel()
        if (shouldResume) {
            super<ICkZenvoTorPlayerControls>.resumePlayback()
        }
        // The flag is reset whether or not playback resumed, so each pause decides afresh.
        shouldResume = false
    }

    override fun pausePlayback(forceResume: Boolean, pauseInstant: Boolean) {
        pauseJob?.cancel()
        pauseJob = scope.launch {
            if (!pauseInstant) {
                // Without pauseInstant the pause waits 500 ms, giving resumePlayback a window to
                // cancel it.
                delay(500)
            }
            // Once true, the flag stays true until a resume clears it. Otherwise it records
            // whether exoPlayer was playing, so a player that was already paused stays paused
            // after resume.
            shouldResume = if (forceResume || shouldResume) {
                true
            } else {
                exoPlayer.isPlaying
            }
            super<ICkZenvoTorPlayerControls>.pausePlayback()
        }
    }

    fun dispose() {
        // Accessing the lateinit adSlotAPI before initZenvoTor set it would throw, hence the
        // guard.
        if (::adSlotAPI.isInitialized) {
            // Failures while releasing the ad slot are ignored.
            runCatching {
                releaseEventListener(adSlotAPI)
                adSlotAPI.stopAdSlot()
                adSlotAPI.dispose()
            }
        }
    }

    suspend fun getAdSlotProgress(): Float {
        if (!::adSlotAPI.isInitialized) {
            return 0f
        }

        // A missing slot, or a total duration of zero or less, yields 0 rather than dividing by
        // zero.
        val adSlot: PublicAdSlot = adSlotAPI.adSlot.await() ?: return 0f
        val maxDuration = adSlot.totalCommercialsDuration.toFloat()
        if (maxDuration <= 0f) {
            return 0f
        }
        val currentTime = adSlot.totalCommercialsCurrentTime.toFloat()
        // For example, 15 of 60 total commercial time gives 0.25.
        return currentTime / maxDuration
    }

    // Receives errors caught by the exception handler.
    abstract fun onError(throwable: Throwable)
}
