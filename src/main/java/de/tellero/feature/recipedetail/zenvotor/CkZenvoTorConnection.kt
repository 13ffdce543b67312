/*
 * The abstract class links a player to the SmartClientCore ad SDK. initZenvoTor does nothing for
 * ad-free content; otherwise it connects, sets up an ad slot on the IO dispatcher and calls
 * initializeAdEventListener with that slot and this object. Pause and resume share pauseJob and
 * the resumePlayback flag, so a delayed pause can be cancelled and playback resumes only if it was
 * playing or a resume was forced. dispose tears the ad slot down, and getAdSlotProgress reports
 * how far the ads have run. Event listener calls go to the injected CkZenvoTorEventListener, and
 * subclasses supply onError.
 */
package de.tellero.feature.recipedetail.zenvotor

import android.content.Context
import android.webkit.JavascriptInterface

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
import tv.zenvotor.smartclientcore.SmartClientCore
import tv.zenvotor.smartclientcore.Timeouts
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.CoreInstanceInterface

abstract class CkZenvoTorConnection(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val zenvoTorEventHandler: CkZenvoTorEventListener = CkZenvoTorEventListener(),
) : ICkZenvoTorFacade,
    ICkZenvoTorConnection,
    ICkZenvoTorPlayerControls,
    ICkZenvoTorOnAdEventListener,
    ICkZenvoTorEventListener by zenvoTorEventHandler {

    /**
     * Failures in coroutines launched with this handler, such as the initialization job, are
     * logged at error priority when that priority is loggable, then passed to onError.
     */
    override val exceptionHandler =
        CoroutineExceptionHandler { _, e ->
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, "CkZenvoTorConnection::exceptionHandler", e.asLog())
            }
            onError(e)
        }
    private lateinit var adBreak: AdBreak
    private lateinit var smartClientCore: CoreInstanceInterface
    override lateinit var adSlotAPI: AdSlotAPIInterface
    override var initializeJob: Job? = null
    override lateinit var contentSource: ContentSource

    private var isAdActive = false
    private var pauseJob: Job? = null
    internal var resumePlayback = false

    override val context: Context get() = playerView.context

    fun initZenvoTor() {
        if (isAdFree()) {
            return
        }
        initializeJob = scope.launch(exceptionHandler + coroutineContextProvider.io) {
            // These guards stop the connection and ad slot from being rebuilt when initZenvoTor
            // runs again, while the listener call still repeats on every run. The !! throws if
            // connect returns null, and the exception handler then reports that failure.
            if (::smartClientCore.isInitialized.not()) {
                smartClientCore = SmartClientCore.connect(this@CkZenvoTorConnection)!!
            }
            if (::adSlotAPI.isInitialized.not()) {
                adSlotAPI = smartClientCore.setup(
                    GlobalConfig(
                        false,
                        timeouts = Timeouts(3, 6, 15, null, 30, 3, 6, 3)
                    )
                )
            }
            initializeAdEventListener(adSlotAPI, this@CkZenvoTorConnection)
        }
    }

    override fun startPlayback(source: ContentSource, adBreak: AdBreak) {
        this.adBreak = adBreak
        contentSource = source
        startOrResumePlayback(source, adBreak)
    }

    override fun onAdStateChanged(isAdActive: Boolean) {
        this.isAdActive = isAdActive
    }

    /**
     * Listeners are removed by event alone, so the callback argument is not used.
     */
    override fun removeEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit) {
        removeEventListener(event)
    }

    override fun isAdActive(): Boolean = isAdActive

    // Uses the player controls' implementation
    override suspend fun loadMedia(mediaUrl: String, autoPlay: Boolean, startTime: Long) {
        super<ICkZenvoTorPlayerControls>.loadMedia(mediaUrl, autoPlay, startTime)
    }

    override suspend fun getClickThroughUrl() = super<ICkZenvoTorPlayerControls>.getClickThroughUrl()

    /**
     * Cancelling pauseJob first drops any pending delayed pause, so it cannot pause the player
     * after this resume. The flag is then cleared, so a later resume with no pause in between does
     * nothing.
     */
    override fun resumePlayback() {
        pauseJob?.cancel()
        if (resumePlayback) {
            super.resumePlayback()
        }
        resumePlayback = false
    }

    /**
     * Unless pauseInstant is set, the pause waits 500 ms, so a resume within that time cancels it.
     * The flag builds up: once it is true (forced, already set, or the player was playing), it
     * stays true until resumePlayback clears it.
     */
    override fun pausePlayback(forceResume: Boolean, pauseInstant: Boolean) {
        pauseJob?.cancel()
        pauseJob = scope.launch {
            if (pauseInstant.not()) {
                delay(500)
            }
            resumePlayback = forceResume || resumePlayback || exoPlayer.isPlaying
            super.pausePlayback()
        }
    }

    /**
     * Removes the event listener on the ad slot, stops the ad slot and disposes it.
     */
    fun dispose() {
        // runCatching keeps a failing teardown step from throwing out of dispose, but any steps
        // after the failing one are skipped.
        if (::adSlotAPI.isInitialized) {
            runCatching {
                releaseEventListener(adSlotAPI)
                adSlotAPI.stopAdSlot()
                adSlotAPI.dispose()
            }
        }
    }

    /**
     * Retrieves the progress of the ad slot.
     * @return The elapsed commercials time divided by the total commercials duration, or 0 if unknown.
     */
    suspend fun getAdSlotProgress(): Float {
        if (::adSlotAPI.isInitialized.not()) {
            return 0f
        }
        val adSlot = adSlotAPI.adSlot.await() ?: return 0f
        val totalCommercialsDuration = adSlot.totalCommercialsDuration.toFloat()
        val totalCommercialsCurrentTime = adSlot.totalCommercialsCurrentTime.toFloat()
        // For example, 12 elapsed of 30 total gives 0.4. A zero or negative duration returns 0 so
        // there is no division by zero.
        return if (totalCommercialsDuration <= 0) 0f else totalCommercialsCurrentTime / totalCommercialsDuration
    }

    /**
     * The annotation lets JavaScript call this method when the object is added to a WebView.
     */
    @JavascriptInterface
    override fun addEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit) =
        zenvoTorEventHandler.addEventListener(event, callback)

    override fun fireEvent(event: PLAYER_EVENT_MAP) =
        zenvoTorEventHandler.fireEvent(event)

    abstract fun onError(throwable: Throwable)
}
