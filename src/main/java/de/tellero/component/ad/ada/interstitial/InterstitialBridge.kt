/*
 * Loads one interstitial for a request and turns the ad SDK's listener callbacks into one
 * suspending result. load asks the provider for the foreground activity and returns null right
 * away when a screen reader is on. Otherwise it builds the SDK config, creates the slot and
 * suspends until the slot's listener gives its first answer. A loaded ad comes back as
 * InterstitialData holding the request, the slot and the uuid.
 */
package de.tellero.component.ad.ada.interstitial

import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.di.IAdActivityProvider
import de.tellero.component.ad.ada.ui.banner.config.AdUnit
import de.tellero.component.ad.ada.ui.banner.config.getAdDeviceType
import de.tellero.foundation.util.context.isScreenReaderOn
import io.ixvalor.androidads.AdaAds
import io.ixvalor.androidads.adslots.AdSlotListener
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import io.ixvalor.androidads.adslots.interstitial.InterstitialConfig as AdaInterstitialConfig

/**
 * Loads interstitials through the ad SDK on the foreground activity.
 */
class InterstitialBridge(private val activityProvider: IAdActivityProvider) : IInterstitialBridge {

    /**
     * When 30 seconds pass with no callback, withTimeout throws TimeoutCancellationException out
     * of load instead of returning null.
     */
    override suspend fun load(request: InterstitialData.Request, uuid: String, isTestInterstitial: Boolean): InterstitialData? {
        val activity = activityProvider.getActivity()
        if (activity.isScreenReaderOn()) return null

        val config = AdaInterstitialConfig(false, adDeviceType = getAdDeviceType(activity)).apply {
            // A test load ignores request.adUnit and uses the fixed test unit. A real load formats
            // the adUnitWith string resource with request.adUnit.
            adUnit = if (isTestInterstitial) AdUnit.TestInterstitial.value else activity.getString(R.string.adUnitWith, request.adUnit)
            // Keywords are added only for real loads, and a null keywords value adds none.
            if (!isTestInterstitial) request.keywords?.let { addKeywords(it) }
        }
        // The slot starts loading when it is created; its first answer arrives on the main thread.
        val adSlot = AdaAds.adsInterface.createInterstitialAdSlot(activity, config, false)

        // Waits for the first listener callback, at most 30 seconds. Only onAdLoaded yields data.
        return withTimeout(30.seconds) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : AdSlotListener {
                    override fun onAdLoaded() = resumeWith(InterstitialData(request, adSlot, uuid))
                    override fun onAdOpened() = resumeWith(null)
                    override fun onAdFailedToLoad(error: String) = resumeWith(null)
                    override fun onAdEmpty() = resumeWith(null)
                    override fun onAdClicked() = resumeWith(null)
                    override fun onAdClosed() = resumeWith(null)

                    // Removed after the first answer, so later callbacks cannot resume again.
                    private fun resumeWith(result: InterstitialData?) {
                        adSlot.removeListener(this)
                        if (continuation.isActive) continuation.resume(result)
                    }
                }
                // A timeout or a cancelled caller removes the listener here, and the isActive
                // check in resumeWith skips resuming after cancellation.
                continuation.invokeOnCancellation { adSlot.removeListener(listener) }
                adSlot.addListener(listener)
            }
        }
    }
}
