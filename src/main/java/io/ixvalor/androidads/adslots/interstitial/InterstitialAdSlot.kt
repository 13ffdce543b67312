// Stand-in for the ad-slot SDK's interstitial slot (missing from the tree; extends the tree's
// BaseAdSlot). It requests through AdSlotManager and so never holds an ad (no fill).
package io.ixvalor.androidads.adslots.interstitial

import android.content.Context
import io.ixvalor.androidads.adslots.AdSlotManager
import io.ixvalor.androidads.adslots.BaseAdSlot
import io.ixvalor.androidads.adslots.customtargeting.CustomTargeting

class InterstitialAdSlot(
    context: Context,
    config: InterstitialConfig,
    val showInterstitial: Boolean
) : BaseAdSlot(context, config) {

    override val adSlotSpecificTargetings: List<CustomTargeting> = emptyList()

    override fun loadAd() {
        AdSlotManager.request(this)
    }

    override fun reloadAd() {
        loadAd()
    }

    /** No ad was ever loaded, so showing fails. */
    fun showAd() {
        AdSlotManager.listenersOf(this).forEach { it.onAdFailedToLoad("no ad loaded") }
    }
}
