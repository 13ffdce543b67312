/*
 * Shows a skeleton placeholder in place of a banner ad and fades to the ad once it loads. `update`
 * passes in a config, and only a changed config builds an `AdSlotConfig` and starts `loadAd`.
 * After a short delay, that method creates the `BannerAdSlot`, registers this view as its
 * listener, waits for the next layout pass and puts the slot into `adBanner`. The listener
 * callbacks then pick the visible view: loaded shows the ad, while empty or failed keeps the
 * skeleton. Detaching cancels the pending load, and reattaching after such a cancel replays the
 * stored config.
 */
package de.zendenia.tellero.app.ad.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.ScreenContext
import io.ixvalor.androidads.AdaAds
import io.ixvalor.androidads.adslots.AdSizeGroup
import io.ixvalor.androidads.adslots.AdSlotConfig
import io.ixvalor.androidads.adslots.AdSlotListener
import io.ixvalor.androidads.adslots.banner.BannerAdSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CkAdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AdSlotListener, CoroutineScope by MainScope() {

    private var screenContext: ScreenContext? = null
    private var loadAdJob: Job? = null
    /**
     * Assigned inside the `loadAd` coroutine before the listener is added, so `onAdLoaded` can
     * read its config.
     */
    private lateinit var adSlot: BannerAdSlot

    private val adBanner: LinearLayout
    private val adBannerSkeleton: FrameLayout
    private val adBannerContainer: FrameLayout

    private var currentAdBannerConfig: CkAdBannerConfig? = null

    /**
     * Lazy because the two target views are only assigned in the `init` block; the fade animates
     * just those two.
     */
    private val skeletonToAdTransition: Fade by lazy {
        Fade().apply {
            duration = 250
            addTarget(adBannerSkeleton)
            addTarget(adBanner)
        }
    }

    init {
        inflate(context, R.layout.ck_ad_banner, this)
        // The inflated layout must contain all three ids, or construction throws.
        adBanner = findViewById<LinearLayout>(R.id.ad_banner)!!
        adBannerSkeleton = findViewById<FrameLayout>(R.id.ad_banner_skeleton)!!
        adBannerContainer = findViewById<FrameLayout>(R.id.ad_banner_container)!!
    }

    override fun onAdClicked() = logDebug { "onAdClicked" }
    override fun onAdClosed() = logDebug { "onAdClosed" }
    override fun onAdEmpty() {
        logDebug { "onAdEmpty" }
        switchSkeletonToAd(showAd = false)
    }

    override fun onAdFailedToLoad(error: String) {
        logDebug { "onAdFailedToLoad" }
        switchSkeletonToAd(showAd = false)
    }

    override fun onAdLoaded() {
        // Used only for the log line: a position with no matching entry is shown as text, e.g.
        // "unknown (7)".
        val position = AdBannerPosition.entries.firstOrNull { it.value == adSlot.adSlotConfig.position }
            ?: "unknown (${adSlot.adSlotConfig.position})"
        logDebug { "onAdLoaded, adUnit: ${adSlot.adSlotConfig.adUnit}, position: $position" }
        switchSkeletonToAd(showAd = true)
    }

    override fun onAdOpened() = logDebug { "onAdOpened" }

    /**
     * Both flags set gives two groups, and neither gives an empty array, so nothing is excluded.
     */
    private fun getAdSizesToExclude(adBannerConfig: CkAdBannerConfig): Array<AdSizeGroup> {
        return buildList {
            if (adBannerConfig.noHalfPageAd) { add(AdSizeGroup.MOBILE_HALFPAGEAD) }
            if (adBannerConfig.noPremiumRectangle) { add(AdSizeGroup.MOBILE_PREMIUM_RECTANGLE) }
        }.toTypedArray()
    }

    private fun init(adBannerConfig: CkAdBannerConfig) {
        // An equal config skips everything, so repeated `update` calls with the same item do not
        // reload the ad.
        if (adBannerConfig != currentAdBannerConfig) {
            currentAdBannerConfig = adBannerConfig
            // Returns to the skeleton before the new ad is requested.
            switchSkeletonToAd(showAd = false)
            setSkeletonMargin(adBannerConfig.skeletonMargin)

            this.screenContext = adBannerConfig.screenContext
            val adSlotConfig = AdSlotConfig(
                position = adBannerConfig.position.value,
                isIndexPage = adBannerConfig.isIndex,
                waitForHeaderBidder = adBannerConfig.waitForHeaderBidder,
                deviceType = context.getAdDeviceType()
            ).apply {
                excludeAdSizes(getAdSizesToExclude(adBannerConfig))
                if (adBannerConfig.keywords.isNotEmpty()) { addKeywords(*adBannerConfig.keywords.toTypedArray()) }
                this.adUnit = resources.getString(R.string.adUnitWith, adBannerConfig.adUnit.value)
            }
            loadAd(adSlotConfig)
        }
    }

    fun update(item: CkAdBannerConfig) {
        init(item)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val config = currentAdBannerConfig
        // Only a job cancelled mid-load (by detach) triggers a reload; `currentAdBannerConfig` is
        // cleared first so the equality check in `init` does not skip it.
        if (loadAdJob?.isCancelled == true && config != null) {
            currentAdBannerConfig = null
            init(config)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops a pending load so a slot is not added to a detached view.
        loadAdJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun loadAd(adSlotConfig: AdSlotConfig) {
        // Only the latest config's load survives, and the 250 ms delay means rapid updates create
        // just one slot.
        loadAdJob?.cancel()
        loadAdJob = launch {
            delay(250)
            adSlot = AdaAds.adsInterface.createBannerAdSlot(context, adSlotConfig)
            adSlot.addListener(this@CkAdBannerView)
            // The slot is added only after this view has been laid out once more.
            this@CkAdBannerView.awaitNextLayout()
            adBanner.removeAllViews()
            adBanner.addView(adSlot)
        }
    }

    // Suspends until this view has gone through its next layout pass.
    private suspend fun View.awaitNextLayout() {
        // The listener removes itself on its first callback and resumes the caller. On
        // cancellation it is removed instead, so no listener stays on the view.
        suspendCancellableCoroutine { continuation ->
            val listener = object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    view?.removeOnLayoutChangeListener(this)
                    // If the coroutine was already cancelled, the value is dropped and the cause
                    // is logged.
                    continuation.resume(Unit) {
                        logDebug { it.asLog() }
                    }
                }
            }

            continuation.invokeOnCancellation {
                this@awaitNextLayout.removeOnLayoutChangeListener(listener)
            }

            this@awaitNextLayout.addOnLayoutChangeListener(listener)
        }
    }

    // A margin of -1 keeps the skeleton's margins from the layout.
    private fun setSkeletonMargin(margin: Int) {
        if (margin == -1) return

        // `margin` is a dimension resource id, applied to both left and right.
        val marginPx = context.resources.getDimension(margin).toInt()
        // Assumes the skeleton's parent supplies `MarginLayoutParams`.
        val layoutParams = adBannerSkeleton.layoutParams as MarginLayoutParams
        layoutParams.apply {
            leftMargin = marginPx
            rightMargin = marginPx
        }
        // Setting the params again makes the view take the new margins.
        adBannerSkeleton.layoutParams = layoutParams
    }

    private fun switchSkeletonToAd(showAd: Boolean) {
        // Must run before the visibility changes so the fade captures and animates them.
        TransitionManager.beginDelayedTransition(adBannerContainer, skeletonToAdTransition)
        adBannerSkeleton.visibility = if (showAd) GONE else VISIBLE
        adBanner.visibility = if (showAd) VISIBLE else GONE
    }
}

/**
 * The message lambda runs only when debug logging is enabled, and the tag is the receiver's class
 * name.
 */
private inline fun Any.logDebug(message: () -> String) {
    val logger = CkLogger.instance
    if (logger.isLoggable(CkLogPriority.Debug)) {
        logger.log(CkLogPriority.Debug, className(), message())
    }
}
