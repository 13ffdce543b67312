/*
 * Base view for an ad slot: a centred wrap-content LinearLayout that numbers itself, starts an Ad
 * Manager request builder with the config's content URL, and keeps a list of listeners. Subclasses
 * supply slot-specific targetings and the load and reload logic. appendCustomTargetings merges
 * those targetings with universal ones and the config's custom key-value pairs into the builder.
 */
package io.ixvalor.androidads.adslots

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import io.ixvalor.androidads.adslots.customtargeting.AppTargeting
import io.ixvalor.androidads.adslots.customtargeting.ContentUrlTargeting
import io.ixvalor.androidads.adslots.customtargeting.CustomTargeting
import io.ixvalor.androidads.adslots.customtargeting.IndexTargeting
import io.ixvalor.androidads.adslots.customtargeting.KeywordTargeting
import io.ixvalor.androidads.adslots.customtargeting.NPATargeting
import io.ixvalor.androidads.adslots.customtargeting.VersionTargeting
import java.util.Collections

abstract class BaseAdSlot(context: Context, adSlotConfig: AdSlotConfig) :
    LinearLayout(context) {

    companion object {
        /**
         * Shared across all slots; each new slot takes the current count plus one as its slotId,
         * so the first slot gets 1 and the second gets 2.
         */
        var NUMBER_OF_SLOTS = 0
    }

    var adSlotConfig: AdSlotConfig

    val slotId: Int
    val adRequest: AdManagerAdRequest.Builder
    val adSlotListeners: MutableList<AdSlotListener>

    init {
        this.adSlotConfig = adSlotConfig

        slotId = NUMBER_OF_SLOTS + 1
        adRequest = AdManagerAdRequest.Builder()
        // Adds and removes go through a synchronized wrapper around the list.
        adSlotListeners = Collections.synchronizedList(ArrayList<AdSlotListener>())

        NUMBER_OF_SLOTS++

        if (this.adSlotConfig.contentUrl != "")
            // An empty content URL, including one cleared by AdSlotConfig for exceeding 512
            // characters, is not set on the request.
            adRequest.setContentUrl(this.adSlotConfig.contentUrl)

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setLayoutParams(layoutParams)
    }

    internal abstract fun loadAd()

    /**
     * the Slot specific targetings are defined here
     */
    abstract val adSlotSpecificTargetings: List<CustomTargeting>

    fun appendCustomTargetings() {

        val universalTargetings = listOf(
            NPATargeting(),
            VersionTargeting(),
            IndexTargeting(isIndexPage = adSlotConfig.isIndexPage),
            AppTargeting(),
            ContentUrlTargeting(),
            KeywordTargeting(adSlotConfig.keywords)
        )

        // The union yields a set, so targetings that compare equal collapse into one, with the
        // slot-specific ones coming first.
        val allTargetings: Set<CustomTargeting> = adSlotSpecificTargetings union universalTargetings

        for (targeting in allTargetings) {
            targeting.addCustomTargeting(adRequest)
        }
        // The config's own key-value pairs are added after all built-in targetings.
        for ((key, value) in adSlotConfig.targetings.entries) {
            adRequest.addCustomTargeting(key, value)
        }
    }

    fun addListener(adSlotListener: AdSlotListener) {
        adSlotListeners.add(adSlotListener)
    }

    fun removeListener(adSlotListener: AdSlotListener) {
        adSlotListeners.remove(adSlotListener)
    }

    abstract fun reloadAd()
}
