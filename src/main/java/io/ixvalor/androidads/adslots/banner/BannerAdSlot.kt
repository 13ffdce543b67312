// Stand-in for the ad-slot SDK's banner slot (missing from the tree; it extends the tree's
// BaseAdSlot). It requests through AdSlotManager and so stays empty (no fill).
package io.ixvalor.androidads.adslots.banner

import android.content.Context
import io.ixvalor.androidads.adslots.AdSlotConfig
import io.ixvalor.androidads.adslots.AdSlotManager
import io.ixvalor.androidads.adslots.BaseAdSlot
import io.ixvalor.androidads.adslots.customtargeting.CustomTargeting
import io.ixvalor.androidads.adslots.customtargeting.PositionTargeting

class BannerAdSlot(context: Context, adSlotConfig: AdSlotConfig) : BaseAdSlot(context, adSlotConfig) {

    override val adSlotSpecificTargetings: List<CustomTargeting>
        get() = listOf(PositionTargeting(adSlotConfig.position))

    override fun loadAd() {
        AdSlotManager.request(this)
    }

    override fun reloadAd() {
        loadAd()
    }
}
