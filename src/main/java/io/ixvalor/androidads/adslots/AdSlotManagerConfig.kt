/*
 * Collects one ad unit's settings for the slot manager, with a setter for each bidding partner and
 * for test mode. Each setter returns the same instance, so calls chain after construction. Until
 * set, the values stay at their defaults: empty strings, a null application, an empty map and
 * false. Calling a setter again overwrites its earlier values.
 */
package io.ixvalor.androidads.adslots

import android.app.Application
import android.content.Context

class AdSlotManagerConfig(val context: Context, val adUnitId: String) {
    val contentUrl = ""

    var criteoAdUnit = ""
        private set

    var criteoApplication: Application? = null
        private set

    var yieldlabKeyValues = hashMapOf<String, String>()
        private set

    var amazonSlotId = ""
        private set

    var amazonAppId = ""
        private set

    var ottoOrbidderPlacementId = ""
        private set

    var testMode = false
        private set

    fun setCriteo(criteoAdUnitId: String, application: Application): AdSlotManagerConfig {
        this.criteoAdUnit = criteoAdUnitId
        this.criteoApplication = application
        return this
    }

    fun setYieldlab(yieldlabKeyValues: HashMap<String, String>): AdSlotManagerConfig {
        // Keeps a reference to the caller's map, not a copy, so later changes to that map show
        // here.
        this.yieldlabKeyValues = yieldlabKeyValues
        return this
    }

    fun setAmazon(appId: String, slotId: String): AdSlotManagerConfig {
        this.amazonAppId = appId
        this.amazonSlotId = slotId
        return this
    }

    fun setOttoOrbidder(placementId: String): AdSlotManagerConfig {
        this.ottoOrbidderPlacementId = placementId
        return this
    }

    fun setTestMode(testMode: Boolean): AdSlotManagerConfig {
        this.testMode = testMode
        return this
    }
}
