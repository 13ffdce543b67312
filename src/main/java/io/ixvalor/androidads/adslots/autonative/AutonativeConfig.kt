// Stand-in for the ad-slot SDK's autonative settings (missing from the tree; extends the tree's
// AdSlotConfig). Only the NOT_AUTONATIVE size stays requested.
package io.ixvalor.androidads.adslots.autonative

import io.ixvalor.androidads.adslots.AdSlotConfig
import io.ixvalor.androidads.adslots.DeviceType

class AutonativeConfig(
    position: Int,
    isIndexPage: Boolean,
    waitForHeaderBidder: Boolean = false,
    deviceType: DeviceType = DeviceType.PHONE
) : AdSlotConfig(position, isIndexPage, waitForHeaderBidder, deviceType) {
    init {
        isAutonative = true
    }
}
