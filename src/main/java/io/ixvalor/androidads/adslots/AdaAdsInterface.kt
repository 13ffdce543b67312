/*
 * Declares the ad-control operations callers use: consent and child flags, setup, reloads, page
 * impressions, listeners and the content URL. It also declares factories that build autonative,
 * interstitial and banner slots from their configs. AdaAds exposes AdSlotManager as its
 * implementation.
 */
package io.ixvalor.androidads.adslots

import android.content.Context
import android.view.View
import io.ixvalor.androidads.AdaAdsListener
import io.ixvalor.androidads.adslots.autonative.AutonativeAdSlot
import io.ixvalor.androidads.adslots.autonative.AutonativeConfig
import io.ixvalor.androidads.adslots.banner.BannerAdSlot
import io.ixvalor.androidads.adslots.interstitial.InterstitialAdSlot
import io.ixvalor.androidads.adslots.interstitial.InterstitialConfig
import io.ixvalor.androidads.exceptions.NotInitialisedException

interface AdaAdsInterface {
    fun setNonPersonalizedAdsStatus(
        presentNonPersonalizedAds: Boolean,
        isChild: Boolean
    )

    fun setup(config: AdSlotManagerConfig)

    fun setIsChild(isChild: Boolean)

    fun reloadHeaderBidder()

    fun disableConsentManager()

    fun enableConsentManager()

    fun reloadAds()

    fun setNetId(
        domain: String,
        interaction: String,
        appId: String,
        netId: String,
        url: String
    )

    fun reloadAdSlot(adSlot: BaseAdSlot)

    fun loadAdSlot(adSlot: BaseAdSlot)

    fun setNewPageImpression(adUnit: String, activityContext: Context)

    fun addListener(listener: AdaAdsListener)

    fun setContentUrl(contentUrl: String)

    @Throws(NotInitialisedException::class)
    fun createAutonativeAdSlot(
        context: Context,
        config: AutonativeConfig,
        view: View
    ): AutonativeAdSlot

    @Throws(NotInitialisedException::class)
    fun createInterstitialAdSlot(
        context: Context,
        config: InterstitialConfig,
        showInterstitial: Boolean
    ): InterstitialAdSlot

    fun createBannerAdSlot(context: Context, config: AdSlotConfig): BannerAdSlot
}
