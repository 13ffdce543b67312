/*
 * Fetches contextual categories for the current content URL and adds them to the ad request as
 * targeting. The lookup path is the SHA-256 hex digest of the URL under a fixed base; it is read
 * on the IO dispatcher and parsed with Gson. Together, url and previousUrl decide whether request
 * fetches again or answers at once with the stored response.
 */
package io.ixvalor.androidads.headerbidder.contextual

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.Gson
import io.ixvalor.androidads.adslots.AdSizeConfig
import io.ixvalor.androidads.adslots.AdSlotManagerConfig
import io.ixvalor.androidads.headerbidder.HeaderBidder
import io.ixvalor.androidads.util.ContentUrlReceiver
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object Contextual : HeaderBidder(),
    ContentUrlReceiver {
    private const val CONTEXTUAL_BASE_URL = "https://static.contextdata.example/context/url/"
    private const val CONTEXTUAL_EXTENSION = ".json"

    private var response: ContextualResponse? = null
    private var url: String = ""
    private var previousUrl: String = "not set"

    override fun init(config: AdSlotManagerConfig) {
        active = true
        setContentUrl(config.contentUrl)
    }

    override fun getNameOfHeaderBidder(): String {
        return "Contextual"
    }

    override fun request() {
        // Example: init with page A sets url to A, so the first request fetches. A second request
        // for A answers at once. setContentUrl(B) sets previousUrl to A and triggers a refetch.
        if (url != previousUrl) {
            previousUrl = url
            response = null
            CoroutineScope(Dispatchers.IO).launch { execute() }
        } else {
            answerReceived = true
            requestFinished()
        }
    }

    override fun setContentUrl(url: String) {
        // Empty URLs are ignored, so the previous page stays current.
        if (url != "") {
            previousUrl = this.url
            this.url = url
        }
    }

    fun execute() {
        try {
            val requestUrl = requestUrl
            val url = URL(requestUrl)
            val data = url.readBytes()
            val result = String(data)
            response = Gson().fromJson(result, ContextualResponse::class.java)
            Timber.i(result)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            answerReceived = true
            requestFinished()
        }
    }

    private val requestUrl: String
        private get() {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.reset()
            val bytes = digest.digest(url.toByteArray())
            val hexString = StringBuilder(2 * bytes.size)
            for (i in bytes.indices) {
                hexString.append(String.format("%02x", bytes[i]))
            }
            // The request path uses the hash of the url.
            return CONTEXTUAL_BASE_URL + hexString + CONTEXTUAL_EXTENSION
        }

    override fun appendToAdCall(
        builder: AdManagerAdRequest.Builder,
        adSizeConfigs: ArrayList<AdSizeConfig>
    ) {
        if (response != null && (response?.categories?.size ?: 0) > 0) {
            builder.addCustomTargeting(
                "ctc",
                response!!.categories.map { it.code.split("-")[0] }.joinToString(",")
            )
        }
    }
}
