/*
 * Defines the shared lifecycle for header bidders. init configures the bidder, evaluateRequest
 * starts request only when it is active and not already running, and the subclass must later call
 * requestFinished to allow the next request. Setting answerReceived posts a HeaderBidderReadyEvent
 * on the default EventBus.
 */
package io.ixvalor.androidads.headerbidder

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import io.ixvalor.androidads.adslots.AdSizeConfig
import io.ixvalor.androidads.adslots.AdSlotManagerConfig
import io.ixvalor.androidads.events.HeaderBidderReadyEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class HeaderBidder {
    var active = false
    var running = false

    var answerReceived: Boolean = false
        set(value) {
            field = value
            EventBus.getDefault().post(HeaderBidderReadyEvent(this))
        }

    abstract fun init(config: AdSlotManagerConfig)
    abstract fun request()
    abstract fun appendToAdCall(
        builder: AdManagerAdRequest.Builder,
        adSizeConfigs: ArrayList<AdSizeConfig>
    )

    abstract fun getNameOfHeaderBidder(): String

    open fun evaluateRequest() {
        Timber.i("runRequest called on %s. Running: %s", getNameOfHeaderBidder(), running)
        if (!running && active) {
            running = true
            request()
        }
    }

    fun requestFinished() {
        running = false
    }
}
