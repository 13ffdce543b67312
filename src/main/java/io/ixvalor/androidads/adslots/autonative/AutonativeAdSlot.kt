// Stand-in for the ad-slot SDK's autonative slot (missing from the tree; extends the tree's
// BaseAdSlot). The native ad would fill nativeView; with no fill it stays as it is.
package io.ixvalor.androidads.adslots.autonative

import android.content.Context
import android.view.View
import io.ixvalor.androidads.adslots.AdSlotManager
import io.ixvalor.androidads.adslots.BaseAdSlot
import io.ixvalor.androidads.adslots.customtargeting.CustomTargeting
import io.ixvalor.androidads.adslots.customtargeting.PositionTargeting

class AutonativeAdSlot(context: Context, config: AutonativeConfig, val nativeView: View) : BaseAdSlot(context, config) {

    override val adSlotSpecificTargetings: List<CustomTargeting>
        get() = listOf(PositionTargeting(adSlotConfig.position))

    override fun loadAd() {
        AdSlotManager.request(this)
    }

    override fun reloadAd() {
        loadAd()
    }
}
