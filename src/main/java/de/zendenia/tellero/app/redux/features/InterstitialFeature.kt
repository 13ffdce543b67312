/*
 * Loads an interstitial ad through the AdaAds SDK and suspends until the ad slot reports its first
 * event. load gives up early with null when there is no activity or a screen reader is on, then
 * builds a config with either the test ad unit and no keywords or the request's formatted unit and
 * keywords. A ListenerEvents instance turns the first callback into the result: only onAdLoaded
 * yields InterstitialData holding the slot, and every other callback yields null. The listener
 * removes itself after resuming, and cancellation, including the 30-second timeout, removes it as
 * well.
 */
package de.zendenia.tellero.app.redux.features

import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdUnit
import de.zendenia.tellero.app.ad.banner.getAdDeviceType
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.ads.AdsState
import de.zendenia.tellero.app.redux.features.interfaces.IInterstitialFeature
import de.zendenia.tellero.app.util.extensions.isScreenReaderOn
import io.ixvalor.androidads.AdaAds
import io.ixvalor.androidads.adslots.AdSlotListener
import io.ixvalor.androidads.adslots.interstitial.InterstitialAdSlot
import io.ixvalor.androidads.adslots.interstitial.InterstitialConfig
import io.ixvalor.androidads.exceptions.NotInitialisedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class InterstitialFeature(private val activityProvider: CkActivityProvider) : IInterstitialFeature {

    /**
     * Nothing here catches NotInitialisedException, so one raised by the SDK reaches the caller.
     */
    @Throws(NotInitialisedException::class)
    override suspend fun load(
        request: AdsState.InterstitialRequest,
        uuid: String,
        showTestInterstitial: Boolean): AdsState.InterstitialData? {

        // Both early exits return null before any ad slot is created.
        val activity = activityProvider.activity ?: return null
        if (activity.isScreenReaderOn()) return null

        // Test interstitials are requested without keywords, so the keyword step below is skipped
        // for them.
        val adKeywords: String? = when {
            showTestInterstitial -> null
            else -> request.getKeywords()
        }

        val config = InterstitialConfig(false, adDeviceType = getAdDeviceType(activity)).apply {
            adUnit = when {
                showTestInterstitial -> AdUnit.TEST_INTERSTITIAL.value
                else -> activity.getString(R.string.adUnitWith, request.adUnit)
            }
            adKeywords?.let { keywords -> addKeywords(keywords) }
        }
        val adSlot = AdaAds.adsInterface.createInterstitialAdSlot(activity, config, false)

        // Waits for the first listener callback, at most 30 seconds
        return withTimeout(30.seconds) {
            suspendCancellableCoroutine<AdsState.InterstitialData?> { continuation ->
                val listener = ListenerEvents(adSlot, request, continuation, uuid)
                adSlot.addListener(listener)
                // Removing the listener on cancellation keeps a timed-out or cancelled load from
                // leaving a listener attached to the slot.
                continuation.invokeOnCancellation { adSlot.removeListener(listener) }
            }
        }
    }

    /**
     * Converts the first slot event into the result of load; the continuation is resumed from
     * inside whichever callback fires.
     */
    inner class ListenerEvents(
        private val adSlot: InterstitialAdSlot,
        private val interstitialRequest: AdsState.InterstitialRequest,
        private val continuation: Continuation<AdsState.InterstitialData?>,
        private val uuid: String,
    ) : AdSlotListener {

        override fun onAdLoaded() {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdLoaded with key: ${interstitialRequest.asKey()}")
            }
            // The loaded slot travels in the result together with the request and uuid.
            resumeWithResult(AdsState.InterstitialData(interstitialRequest, adSlot, uuid = uuid))
        }

        override fun onAdOpened() {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdOpened with key: ${interstitialRequest.asKey()}")
            }
            // Opened, failed, empty, clicked and closed all end the wait the same way, with null.
            resumeWithResult(null)
        }

        override fun onAdFailedToLoad(error: String) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdFailedToLoad with key: ${interstitialRequest.asKey()}")
            }
            resumeWithResult(null)
        }

        override fun onAdEmpty() {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdEmpty with key: ${interstitialRequest.asKey()}")
            }
            resumeWithResult(null)
        }

        override fun onAdClicked() {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdClicked with key: ${interstitialRequest.asKey()}")
            }
            resumeWithResult(null)
        }

        override fun onAdClosed() {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Debug)) {
                logger.log(CkLogPriority.Debug, className(), "onAdClosed with key: ${interstitialRequest.asKey()}")
            }
            resumeWithResult(null)
        }

        /**
         * Resumes the suspended load first, then detaches, so later events from this slot no
         * longer reach this listener.
         */
        private fun resumeWithResult(result: AdsState.InterstitialData?) {
            continuation.resume(result)
            adSlot.removeListener(this)
        }
    }
}
