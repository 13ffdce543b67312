/*
 * Builds the ad SDK's header bidding configuration from an ad unit base string resource plus fixed
 * partner settings, and installs it through the SDK's global setup call. Each call to init builds
 * a fresh config, so resource or device-type lookups are repeated every time.
 */
package de.zendenia.tellero.app.service.bidding

import android.app.Application
import android.content.Context
import de.zendenia.R
import de.zendenia.tellero.app.service.ResourcesService
import io.ixvalor.androidads.AdaAds
import io.ixvalor.androidads.adslots.AdSlotManagerConfig
import java.util.HashMap

class BiddingPartnerService(
    private val applicationContext: Context,
    private val resourcesService: ResourcesService,
) {
    /**
     * Sets up the header bidding of the ad SDK with the current config (called again on a tab switch).
     */
    fun init() {
        AdaAds.adsInterface.setup(getConfig())
    }

    fun getConfig(): AdSlotManagerConfig {
        val adUnitBase = resourcesService.string(R.string.adUnitBase)
        return AdSlotManagerConfig(applicationContext, adUnitBase).apply {
            setYieldlab(getYieldLabConfig())
            // The cast requires the stored context to be an Application instance; any other
            // Context throws ClassCastException here.
            setCriteo("ck_and", applicationContext as Application)
            setOttoOrbidder("ck_and_ixvalor")
            setTestMode(false)
        }
    }

    /**
     * Key-to-ID map for the Yieldlab bidder. Only the napa entry differs between tablet and phone,
     * chosen by the resources service's tablet check.
     */
    private fun getYieldLabConfig(): HashMap<String, String> {
        val yieldLabConfig = hashMapOf<String, String>()
        yieldLabConfig["bmca"] = "5336924"
        yieldLabConfig["mca"] = "5336925"
        yieldLabConfig["dmca"] = "5336926"
        yieldLabConfig["moop"] = "5336927"
        yieldLabConfig["mmr"] = "5336928"
        yieldLabConfig["mr"] = "5336934"
        yieldLabConfig["sb"] = "5336935"
        if (resourcesService.isTablet()) {
            // tablet
            yieldLabConfig["napa"] = "5338184"
        } else {
            // phone
            yieldLabConfig["napa"] = "5338180"
        }
        return yieldLabConfig
    }
}
