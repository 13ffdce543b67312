/*
 * Shows a skeleton placeholder in place of a banner ad and fades to the ad once the AdaAds slot
 * reports a loaded ad. A call to update reaches init, which skips a config equal to the current
 * one; otherwise it resets to the skeleton, builds an AdSlotConfig and passes it to loadAd. loadAd
 * runs a main-scope coroutine that waits briefly, creates the slot, registers this view as its
 * listener, waits for the next layout pass and then inserts the slot. The listener callbacks drive
 * switchSkeletonToAd. Detaching cancels the job, and pendingAdSlotConfig lets the next attach
 * restart it.
 */
package de.tellero.component.ad.ada.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.transition.Fade
import androidx.transition.TransitionManager
import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerConfig
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerPosition
import de.tellero.component.ad.ada.ui.banner.config.getAdDeviceType
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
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

class CkAdBannerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    AdSlotListener, CoroutineScope by MainScope() {

    private val adBanner: LinearLayout
    private val adBannerSkeleton: FrameLayout
    private val adBannerContainer: FrameLayout
    private var loadAdJob: Job? = null
    /**
     * Holds the config of a load whose slot has not yet been added; non-null means
     * onAttachedToWindow should start that load again.
     */
    private var pendingAdSlotConfig: AdSlotConfig? = null
    /**
     * Assigned only inside loadAd's coroutine; onAdLoaded can read it because the listener is
     * registered right after this assignment.
     */
    private lateinit var adSlot: BannerAdSlot
    private var currentAdBannerConfig: CkAdBannerConfig? = null
    /**
     * The 250 ms fade targets only the skeleton and the banner, so other children of the container
     * change without animation.
     */
    private val skeletonToAdTransition by lazy { Fade().apply {
        setDuration(250L)
        addTarget(adBannerSkeleton)
        addTarget(adBanner)
    } }

    init {
        inflate(context, R.layout.ck_ad_banner, this)
        adBanner = requireViewById<LinearLayout>(R.id.ad_banner)
        adBannerSkeleton = requireViewById<FrameLayout>(R.id.ad_banner_skeleton)
        adBannerContainer = requireViewById<FrameLayout>(R.id.ad_banner_container)
    }

    // Builds and writes the message only if debug logging is enabled.
    private fun logDebug(tag: Any, message: () -> String) {
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag.className(), message())
        }
    }

    override fun onAdClicked() {
        logDebug(this) { "onAdClicked" }
    }

    override fun onAdClosed() {
      logDebug(this) { "onAdClosed" }
    }

    override fun onAdEmpty() {
        logDebug(this) { "onAdEmpty" }
        switchSkeletonToAd(false)
    }

    override fun onAdFailedToLoad(error: String) {
        logDebug(this) { "onAdFailedToLoad" }
        switchSkeletonToAd(false)
    }

    override fun onAdLoaded() {
        // Falls back to a label carrying the raw position value when no CkAdBannerPosition entry
        // has that value.
        val positionName =
            CkAdBannerPosition.entries.find { it.value == adSlot.adSlotConfig.position }
                ?: "unknown (${adSlot.adSlotConfig.position})"
        logDebug(this) { "onAdLoaded, adUnit: ${adSlot.adSlotConfig.adUnit}, position: $positionName" }
        switchSkeletonToAd(true)
    }

    override fun onAdOpened() {
        logDebug(this) { "onAdOpened" }
    }

    private fun getAdSizesToExclude(config: CkAdBannerConfig): Array<AdSizeGroup> {
        val sizes = mutableListOf<AdSizeGroup>()
        // With both flags set the result is [MOBILE_HALFPAGEAD, MOBILE_PREMIUM_RECTANGLE]; with
        // neither set it is an empty array.
        if (config.noHalfPageAd) {
            sizes.add(AdSizeGroup.MOBILE_HALFPAGEAD)
        }
        if (config.noPremiumRectangle) {
            sizes.add(AdSizeGroup.MOBILE_PREMIUM_RECTANGLE)
        }

        return sizes.toTypedArray()
    }

    private fun init(newConfig: CkAdBannerConfig) {
        // Relies on CkAdBannerConfig equality, so an update with an equal config keeps the current
        // ad and starts no new load.
        if (newConfig != currentAdBannerConfig) {
            currentAdBannerConfig = newConfig
            switchSkeletonToAd(false)
            setSkeletonMargin(newConfig.skeletonMargin)
            val adSlotConfig = AdSlotConfig(
                newConfig.position.value,
                newConfig.isIndex,
                newConfig.waitForHeaderBidder,
                getAdDeviceType(context)
            )
            adSlotConfig.excludeAdSizes(getAdSizesToExclude(newConfig))
            val keywords = newConfig.keywords
            if (keywords.isNotEmpty()) {
                adSlotConfig.addKeywords(*keywords.toTypedArray())
            }
            // Builds the ad unit by formatting the adUnitWith string resource with the config's ad
            // unit value.
            adSlotConfig.adUnit = resources.getString(R.string.adUnitWith, newConfig.adUnit.value)
            loadAd(adSlotConfig)
        }
    }

    fun update(item: CkAdBannerConfig) {
        init(item)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a load that was interrupted while the view was detached.
        if (loadAdJob?.isActive != true) {
            pendingAdSlotConfig?.let { loadAd(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling also triggers invokeOnCancellation in awaitNextLayout, which removes the
        // layout listener if the job is waiting there.
        loadAdJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun loadAd(config: AdSlotConfig) {
        // Only the latest config may go on to create a slot; a call made within the 250 ms delay
        // cancels the earlier job before it creates anything.
        loadAdJob?.cancel()
        pendingAdSlotConfig = config
        loadAdJob = launch {
            delay(250)
            adSlot = AdaAds.getAdsInterface().createBannerAdSlot(context, config)
            adSlot.addListener(this@CkAdBannerView)
            awaitNextLayout(this@CkAdBannerView)
            adBanner.removeAllViews()
            adBanner.addView(adSlot)
            // Cleared only after the slot is in the hierarchy, so a cancel at either suspension
            // point leaves the config set for the next attach.
            pendingAdSlotConfig = null
        }
    }

    private suspend fun awaitNextLayout(view: View) = suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself, so it resumes the coroutine at most once.
                v?.removeOnLayoutChangeListener(this)
                // The onCancellation lambda logs the cause if the continuation was cancelled
                // before this resume took effect.
                cont.resume(Unit) {
                    logDebug(this) { it.asLog() }
                }
            }
        }
        cont.invokeOnCancellation {
            view.removeOnLayoutChangeListener(listener)
        }
        view.addOnLayoutChangeListener(listener)
    }

    private fun setSkeletonMargin(@DimenRes marginRes: Int) {
        // A value of -1 keeps the margins already set in the layout.
        if (marginRes == -1) return
        val margin = context.resources.getDimension(marginRes).toInt()
        val layoutParams = adBannerSkeleton.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        adBannerSkeleton.layoutParams = layoutParams
    }

    private fun switchSkeletonToAd(showAd: Boolean) = with(adBannerSkeleton) {
        // Starting the delayed transition before the visibility changes lets the fade animate
        // them. For example, showAd false makes the skeleton visible and hides the banner.
        TransitionManager.beginDelayedTransition(adBannerContainer, skeletonToAdTransition)
        visibility = if (showAd) GONE else VISIBLE
        adBanner.visibility = if (showAd) VISIBLE else GONE
    }
}
