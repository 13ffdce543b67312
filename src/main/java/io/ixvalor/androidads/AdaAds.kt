package io.ixvalor.androidads

import io.ixvalor.androidads.adslots.AdSlotManager
import io.ixvalor.androidads.adslots.AdaAdsInterface

class AdaAds {

    companion object {
        /**
         * Java sees this as a static getter, and it always returns the AdSlotManager singleton.
         */
        @JvmStatic
        val adsInterface: AdaAdsInterface = AdSlotManager

        /** The same singleton, for Kotlin callers that use the Java getter name. */
        @JvmName("adsInterfaceByGetter")
        fun getAdsInterface(): AdaAdsInterface = adsInterface
    }

}
