/*
 * Wraps the DTB ad SDK as a singleton header bidder that fetches one 300x250 bid per request. init
 * copies the ids from the config, and load registers the SDK only if the context, app id and slot
 * id are all non-empty; otherwise active and initialized stay false and requests do nothing.
 * request launches loadAmazon on the IO dispatcher, and the SDK answers through onSuccess or
 * onFailure. appendToAdCall then copies the stored response into the ad request as custom
 * targeting.
 */
package io.ixvalor.androidads.headerbidder.amazon

import android.annotation.SuppressLint
import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import io.ixvalor.androidads.adslots.AdSizeConfig
import io.ixvalor.androidads.adslots.AdSlotManagerConfig
import io.ixvalor.androidads.headerbidder.HeaderBidder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
internal object Amazon : HeaderBidder(),
    DTBAdCallback {
    private var currentContext: Context? = null
    private var currentInstance: DTBAdRequest? = null
    private var currentResponse: DTBAdResponse? = null
    private var hasBeenAppended = false
    private var initialized = false
    private var testMode = false
    private var appId = ""
    private var slotId = ""
    private fun load() {
        val context = currentContext
        if (context != null && appId != "" && slotId != "") {
            initialized = true
            active = true
            AdRegistration.getInstance(appId, context)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.enableTesting(testMode)
            AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES)
        }
    }

    override fun request() {
        if (initialized) {
            // A bid that has not yet been appended is kept while the next one loads; only a bid
            // that has already been used is dropped.
            if (hasBeenAppended) {
                currentResponse = null
            }
            CoroutineScope(Dispatchers.IO).launch { loadAmazon() }
        }
    }

    fun loadAmazon() {
        try {
            currentInstance = DTBAdRequest()
            currentInstance!!.setSizes(DTBAdSize(300, 250, slotId))
            currentInstance!!.loadAd(this@Amazon)
        } catch (exception: Exception) {
            Timber.e(exception)
            answerReceived = true
            requestFinished()
        }
    }

    override fun init(config: AdSlotManagerConfig) {
        currentContext = config.context
        appId = config.amazonAppId
        slotId = config.amazonSlotId
        testMode = config.testMode
        load()
    }

    override fun getNameOfHeaderBidder(): String {
        return "Amazon"
    }

    override fun appendToAdCall(
        builder: AdManagerAdRequest.Builder,
        adSizeConfigs: ArrayList<AdSizeConfig>
    ) {
        currentResponse?.let {
            hasBeenAppended = true
            // Each parameter contributes only the first element of its value list as the targeting
            // value.
            for ((key, value) in it.defaultDisplayAdsRequestCustomParams) {
                Timber.i("append to adcall key: %s - value: %s", key.toString(), value[0].toString())
                builder.addCustomTargeting(key.toString(), value[0].toString())
            }
        }
    }

    override fun onFailure(adError: AdError) {
        // A failure discards any kept bid, so nothing is appended afterwards.
        answerReceived = true
        currentResponse = null
        requestFinished()
    }

    /**
     * Clearing hasBeenAppended marks this fresh response as unused, so the next request keeps it
     * until it has been appended.
     */
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        answerReceived = true
        hasBeenAppended = false
        currentResponse = dtbAdResponse
        requestFinished()
    }
}
