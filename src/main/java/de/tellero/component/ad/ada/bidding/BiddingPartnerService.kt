package de.tellero.component.ad.ada.bidding

import android.app.Application
import android.content.Context
import de.tellero.component.ad.ada.R
import io.ixvalor.androidads.adslots.AdSlotManagerConfig

/**
 * Builds the ad SDK setup with the header bidding partners.
 */
class BiddingPartnerService(private val applicationContext: Context) {

    fun getConfig(): AdSlotManagerConfig {
        val adUnitBase = applicationContext.getString(R.string.adUnitBase)
        return AdSlotManagerConfig(applicationContext, adUnitBase).apply {
            setYieldlab(getYieldLabConfig())
            // The cast throws ClassCastException if the context passed in is not the Application.
            setCriteo("ck_and", applicationContext as Application)
            setOttoOrbidder("ck_and_ixvalor")
            setTestMode(false)
        }
    }

    /**
     * A new map is built on each call; only the napa slot depends on the device type.
     */
    private fun getYieldLabConfig(): HashMap<String, String> = hashMapOf(
        "bmca" to "5336924",
        "mca" to "5336925",
        "dmca" to "5336926",
        "moop" to "5336927",
        "mmr" to "5336928",
        "mr" to "5336934",
        "sb" to "5336935",
        "napa" to if (applicationContext.resources.getBoolean(R.bool.isPhone)) "5338180" else "5338184",
    )
}
