// Stand-in for the ad-slot SDK's interstitial settings (missing from the tree; extends the tree's AdSlotConfig).
package io.ixvalor.androidads.adslots.interstitial

import io.ixvalor.androidads.adslots.AdSlotConfig
import io.ixvalor.androidads.adslots.DeviceType

class InterstitialConfig(
    isIndexPage: Boolean,
    waitForHeaderBidder: Boolean = false,
    adDeviceType: DeviceType = DeviceType.PHONE
) : AdSlotConfig(0, isIndexPage, waitForHeaderBidder, adDeviceType)
