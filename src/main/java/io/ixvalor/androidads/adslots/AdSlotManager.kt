// Stand-in for the ad-slot SDK's slot manager (missing from the tree; it cannot live in stubs/
// because it implements the tree's AdaAdsInterface). It keeps the setup, consent and content URL,
// creates the slots and loads them without any network: every slot reports no fill.
package io.ixvalor.androidads.adslots

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import io.ixvalor.androidads.AdaAdsListener
import io.ixvalor.androidads.adslots.autonative.AutonativeAdSlot
import io.ixvalor.androidads.adslots.autonative.AutonativeConfig
import io.ixvalor.androidads.adslots.banner.BannerAdSlot
import io.ixvalor.androidads.adslots.interstitial.InterstitialAdSlot
import io.ixvalor.androidads.adslots.interstitial.InterstitialConfig
import io.ixvalor.androidads.consent.Purpose
import io.ixvalor.androidads.consent.PurposeListener
import io.ixvalor.androidads.exceptions.NotInitialisedException
import io.ixvalor.androidads.headerbidder.HeaderBidder
import io.ixvalor.androidads.headerbidder.amazon.Amazon
import io.ixvalor.androidads.headerbidder.contextual.Contextual
import io.ixvalor.androidads.util.AdaUtil
import io.ixvalor.androidads.util.ContentUrlReceiver
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide singleton holding the SDK state: configuration from setup, registered listeners,
 * weakly held slots and the targeting flags that CustomTargeting reads.
 */
object AdSlotManager : AdaAdsInterface {
    /**
     * Null until setup; the autonative and interstitial factories throw NotInitialisedException
     * while it is null, and addListener uses it to decide whether to report initialisation at
     * once.
     */
    private var config: AdSlotManagerConfig? = null
    private val listeners = CopyOnWriteArrayList<AdaAdsListener>()
    /**
     * Weak references let slots be collected with their screens; reloadAds prunes cleared entries
     * before reloading.
     */
    private val slots = CopyOnWriteArrayList<WeakReference<BaseAdSlot>>()
    /**
     * The main-thread handler on which request posts the slot callbacks, so listeners always run
     * on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    internal val headerBidders: List<HeaderBidder> = listOf(Amazon, Contextual)
    private var currentContentUrl = ""
    private var consentManagerEnabled = true

    var nonPersonalizedAds = false
        private set
    var isChild = false
        private set
    var netId: List<String> = emptyList()
        private set
    /**
     * Renewed on each setNewPageImpression, so all slots of one page share a value.
     */
    var correlator = AdaUtil.getCorrelator()
        private set

    fun getContentUrl(): String = currentContentUrl

    override fun setNonPersonalizedAdsStatus(presentNonPersonalizedAds: Boolean, isChild: Boolean) {
        nonPersonalizedAds = presentNonPersonalizedAds
        this.isChild = isChild
    }

    /**
     * Order matters: the configuration and app identity go into AdaUtil before the header bidders
     * are initialised, then the configured content URL reaches the bidders, and listeners hear
     * onInitialised last.
     */
    override fun setup(config: AdSlotManagerConfig) {
        this.config = config
        AdaUtil.AD_UNIT_ID = config.adUnitId
        AdaUtil.APP_PACKAGE_NAME = config.context.packageName
        AdaUtil.APP_NAME = config.context.applicationInfo.loadLabel(config.context.packageManager).toString()
        headerBidders.forEach { it.init(config) }
        setContentUrl(config.contentUrl)
        listeners.forEach { it.onInitialised() }
    }

    override fun setIsChild(isChild: Boolean) {
        this.isChild = isChild
    }

    override fun reloadHeaderBidder() {
        headerBidders.forEach { it.evaluateRequest() }
    }

    /** Without a consent manager every purpose counts as allowed. */
    override fun disableConsentManager() {
        consentManagerEnabled = false
        // Only bidders that implement PurposeListener are told; listeners get a map with every
        // Purpose set to true.
        headerBidders.filterIsInstance<PurposeListener>().forEach { it.onPurposeReceived(true) }
        val purposes = Purpose.entries.associateWith { true }
        listeners.forEach { it.onConsentReceived(purposes) }
    }

    /** Consent then comes only from a consent manager, which this stand-in does not have. */
    override fun enableConsentManager() {
        consentManagerEnabled = true
    }

    override fun reloadAds() {
        // Collected slots are removed first; get() is checked again in the loop because a slot can
        // be collected in between.
        slots.removeAll { it.get() == null }
        slots.forEach { it.get()?.reloadAd() }
    }

    override fun setNetId(domain: String, interaction: String, appId: String, netId: String, url: String) {
        this.netId = listOf(domain, interaction, appId, netId, url)
    }

    override fun reloadAdSlot(adSlot: BaseAdSlot) {
        adSlot.reloadAd()
    }

    override fun loadAdSlot(adSlot: BaseAdSlot) {
        // A slot whose config has load set to false is created and registered but stays unloaded
        // until reloadAdSlot or reloadAds.
        if (adSlot.adSlotConfig.load) adSlot.loadAd()
    }

    override fun setNewPageImpression(adUnit: String, activityContext: Context) {
        AdaUtil.AD_UNIT_ID = adUnit
        correlator = AdaUtil.getCorrelator()
    }

    override fun addListener(listener: AdaAdsListener) {
        listeners.add(listener)
        // A listener added after setup hears onInitialised immediately, so each listener gets it
        // once whether it is added before or after setup.
        if (config != null) listener.onInitialised()
    }

    override fun setContentUrl(contentUrl: String) {
        currentContentUrl = contentUrl
        // Only bidders that implement ContentUrlReceiver get the URL; the stored value also feeds
        // ContentUrlTargeting.
        headerBidders.filterIsInstance<ContentUrlReceiver>().forEach { it.setContentUrl(contentUrl) }
    }

    override fun createAutonativeAdSlot(context: Context, config: AutonativeConfig, view: View): AutonativeAdSlot {
        if (this.config == null) throw NotInitialisedException()
        return AutonativeAdSlot(context, config, view).also { add(it) }
    }

    override fun createInterstitialAdSlot(
        context: Context,
        config: InterstitialConfig,
        showInterstitial: Boolean
    ): InterstitialAdSlot {
        if (this.config == null) throw NotInitialisedException()
        return InterstitialAdSlot(context, config, showInterstitial).also { add(it) }
    }

    override fun createBannerAdSlot(context: Context, config: AdSlotConfig): BannerAdSlot =
        BannerAdSlot(context, config).also { add(it) }

    /**
     * Every created slot is registered for reloadAds and loaded at once, subject to its load flag.
     */
    private fun add(adSlot: BaseAdSlot) {
        slots.add(WeakReference(adSlot))
        loadAdSlot(adSlot)
    }

    /** Builds the slot's request as for a real call; no ad server answers, so the slot reports no fill. */
    internal fun request(adSlot: BaseAdSlot) {
        // The slot's own targetings go onto adRequest first, then each active bidder adds its part
        // for the slot's sizes.
        adSlot.appendCustomTargetings()
        headerBidders.filter { it.active }.forEach { it.appendToAdCall(adSlot.adRequest, adSlot.adSlotConfig.adSizeConfigs) }
        // Posted, so that listeners added right after the slot is created still hear it.
        mainHandler.post { listenersOf(adSlot).forEach { it.onAdEmpty() } }
    }

    /**
     * Copies the list under the slot's listener lock, so callers iterate a snapshot while
     * listeners are added or removed.
     */
    internal fun listenersOf(adSlot: BaseAdSlot): List<AdSlotListener> =
        synchronized(adSlot.adSlotListeners) { adSlot.adSlotListeners.toList() }
}
