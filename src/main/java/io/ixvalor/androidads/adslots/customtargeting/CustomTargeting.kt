// Stand-in for the ad-slot SDK's custom targetings (missing from the tree): each adds its
// key-values to the ad request. Two targetings of one kind are equal, so a slot sends each kind once.
package io.ixvalor.androidads.adslots.customtargeting

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import io.ixvalor.androidads.adslots.AdSlotManager
import io.ixvalor.androidads.util.AdaUtil

/**
 * Equality is by class alone, so PositionTargeting(1) equals PositionTargeting(2); in a set, the
 * second is dropped and only one pos value is sent.
 */
abstract class CustomTargeting {
    abstract fun addCustomTargeting(builder: AdManagerAdRequest.Builder)

    override fun equals(other: Any?) = other != null && other.javaClass == javaClass
    override fun hashCode() = javaClass.hashCode()
}

class NPATargeting : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        // Reads the manager's flags when the request is built, so setNonPersonalizedAdsStatus and
        // setIsChild affect only later requests; each key is added only when its flag is true.
        if (AdSlotManager.nonPersonalizedAds) builder.addCustomTargeting("npa", "1")
        if (AdSlotManager.isChild) builder.addCustomTargeting("child", "1")
    }
}

class VersionTargeting : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        builder.addCustomTargeting("adaversion", AdaUtil.LIBRARY_VERSION)
    }
}

class IndexTargeting(private val isIndexPage: Boolean) : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        builder.addCustomTargeting("index", isIndexPage.toString())
    }
}

class AppTargeting : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        // The key is left out while the package name is empty, that is, before setup has filled
        // it.
        if (AdaUtil.APP_PACKAGE_NAME.isNotEmpty()) builder.addCustomTargeting("app", AdaUtil.APP_PACKAGE_NAME)
    }
}

class ContentUrlTargeting : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        val url = AdSlotManager.getContentUrl()
        // Left out until setContentUrl or setup has given a non-empty URL.
        if (url.isNotEmpty()) builder.addCustomTargeting("contenturl", url)
    }
}

class KeywordTargeting(private val keywords: List<String>) : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        // Keywords are sent as one comma-joined value: listOf("pasta", "quick") becomes
        // "pasta,quick"; an empty list sends no kw key.
        if (keywords.isNotEmpty()) builder.addCustomTargeting("kw", keywords.joinToString(","))
    }
}

class PositionTargeting(private val position: Int) : CustomTargeting() {
    override fun addCustomTargeting(builder: AdManagerAdRequest.Builder) {
        // The slot position is sent as a decimal string; interstitial configs pass position 0 but
        // add no position targeting.
        builder.addCustomTargeting("pos", position.toString())
    }
}
