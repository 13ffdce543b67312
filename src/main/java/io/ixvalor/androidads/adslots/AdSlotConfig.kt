/*
 * Describes one ad slot's request settings and works out which ad sizes it may request. The
 * constructor fills a fixed list of size entries, each tagged with device types and groups, then
 * prunes it: first entries not meant for this device type, then, unless the object is an
 * AutonativeConfig, entries in the NOT_AUTONATIVE group. getAdManagerAdSizes turns whatever
 * remains into AdSize objects. It also carries keywords, custom targetings, the ad unit and a
 * content URL read from AdSlotManager, which BaseAdSlot reads when it builds its request.
 */
package io.ixvalor.androidads.adslots

import com.google.android.gms.ads.AdSize
import io.ixvalor.androidads.adslots.autonative.AutonativeConfig
import io.ixvalor.androidads.util.AdaUtil
import timber.log.Timber

open class AdSlotConfig(
    position: Int,
    isIndexPage: Boolean,
    waitForHeaderBidder: Boolean = false,
    deviceType: DeviceType = DeviceType.PHONE
) {

    var position: Int
        set
    var waitForHeaderBidder: Boolean
        set

    var isAutonative = false
        /**
         * Once set to true, every remaining entry in the AUTONATIVE group is dropped; since
         * AutonativeConfig keeps the NOT_AUTONATIVE entry, only the 200x200 size is left. Setting
         * it back to false does not restore removed entries.
         */
        protected set(value) {
            field = value
            if (isAutonative) excludeAdSizes(arrayOf(AdSizeGroup.AUTONATIVE))
        }

    /**
     * Builds sizes in list order from the entries left after pruning; for a default phone slot the
     * array starts with 1x1, 300x50 and 300x75. If everything was excluded, the result is an empty
     * array.
     */
    fun getAdManagerAdSizes(): Array<AdSize> {
        val sizes: MutableList<AdSize> = mutableListOf()
        for (adSize in adSizeConfigs) {
            sizes.add(AdSize(adSize.width, adSize.height))
        }
        return sizes.toTypedArray()
    }

    val keywords: MutableList<String>

    var targetings: Map<String, String>
    var load: Boolean

    /**
     * An invalid value is logged and ignored, so the previous unit stays in place, initially
     * AdaUtil.AD_UNIT_ID.
     */
    var adUnit: String = AdaUtil.AD_UNIT_ID
        set(value) {
            if (AdaUtil.isValidAdUnit(value)) {
                field = value
            } else {
                Timber.i("not a valid AdUnit supplied")
            }
        }

    var contentUrl: String
        private set

    /**
     * Starts with every size entry from init; the code here only ever removes entries from it.
     */
    val adSizeConfigs: ArrayList<AdSizeConfig>
    val isIndexPage: Boolean

    val deviceType: DeviceType

    init {
        this.position = position
        this.waitForHeaderBidder = waitForHeaderBidder
        keywords = mutableListOf()
        targetings = emptyMap()
        load = true
        adSizeConfigs = arrayListOf(
            AdSizeConfig(
                200,
                200,
                arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.NOT_AUTONATIVE)
            ),
            AdSizeConfig(
                1,
                1,
                arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE)
            ),
            AdSizeConfig(
                300,
                50,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.ADDITIONAL)
            ),
            AdSizeConfig(
                300,
                75,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.ADDITIONAL)
            ),
            AdSizeConfig(
                300,
                100, arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.THREE_TO_ONE)
            ),
            AdSizeConfig(
                300,
                150,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.TWO_TO_ONE)
            ),
            AdSizeConfig(
                300,
                250,
                arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.RECTANGLE)
            ),
            AdSizeConfig(
                300,
                600, arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.MOBILE_HALFPAGEAD)
            ),
            AdSizeConfig(
                320,
                50,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.ADDITIONAL)
            ),
            AdSizeConfig(
                320,
                75,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.ADDITIONAL)
            ),
            AdSizeConfig(
                320,
                100, arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.THREE_TO_ONE)
            ),
            AdSizeConfig(
                320,
                150,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.TWO_TO_ONE)
            ),
            AdSizeConfig(
                320,
                160, arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.TWO_TO_ONE)
            ),
            AdSizeConfig(
                320,
                250,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.RECTANGLE)
            ),
            AdSizeConfig(
                320,
                320,
                arrayOf(DeviceType.PHONE),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.RECTANGLE)
            ),
            AdSizeConfig(
                728,
                90, arrayOf(DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.LEADERBOARD)
            ),
            AdSizeConfig(
                768,
                90, arrayOf(DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.LEADERBOARD)
            ),
            AdSizeConfig(
                800,
                250, arrayOf(DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.DESKTOP_BILLBOARD)
            ),
            AdSizeConfig(
                400,
                301,
                arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.OUTSTREAM)
            ),
            AdSizeConfig(
                300,
                300,
                arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(AdSizeGroup.AUTONATIVE, AdSizeGroup.ONE_TO_ONE)
            ),
            AdSizeConfig(
                320,
                416, arrayOf(DeviceType.PHONE, DeviceType.TABLET),
                arrayOf(
                    AdSizeGroup.AUTONATIVE,
                    AdSizeGroup.MOBILE_PREMIUM_RECTANGLE,
                    AdSizeGroup.RECTANGLE
                )
            )
        )
        this.isIndexPage = isIndexPage
        // deviceType must be assigned before excludeAdSizesByDeviceType runs below, because that
        // filter reads it.
        this.deviceType = deviceType

        this.contentUrl = AdSlotManager.getContentUrl()
        // A URL of exactly 512 characters is kept; anything longer becomes an empty string, which
        // BaseAdSlot treats as having no content URL.
        if (contentUrl.length > 512) {
            contentUrl = ""
            Timber.w("content url longer than 512 chars - changed to empty string")
        }

        excludeAdSizesByDeviceType()

        // The runtime type is already known during superclass construction, so an AutonativeConfig
        // keeps the 200x200 NOT_AUTONATIVE entry while every other config loses it.
        if (this !is AutonativeConfig)
            excludeAdSizes(arrayOf(AdSizeGroup.NOT_AUTONATIVE))
    }

    fun addKeywords(vararg kws: String) {
        keywords.addAll(kws)
    }

    /**
     * Removes each entry whose group list contains any of the given groups; entries with a null
     * group list are never removed. Inside run, remove() acts on the iterator and deletes the
     * element that next() just returned. The break stops a second remove() on the same element
     * when it matches several groups.
     */
    fun excludeAdSizes(adSizeGroups: Array<AdSizeGroup>) {
        adSizeConfigs.iterator().run {
            forEach { adSizeConfig ->
                for (group in adSizeGroups) {
                    if (adSizeConfig.excludeGroups?.contains(group) == true) {
                        remove()
                        break
                    }
                }
            }
        }
    }

    /**
     * Drops entries whose device list lacks this slot's deviceType; on a phone this removes
     * 728x90, 768x90 and 800x250, and on a tablet it removes every phone-only size.
     */
    private fun excludeAdSizesByDeviceType() {
        adSizeConfigs.iterator().run {
            forEach { adSizeConfig ->
                if (!adSizeConfig.deviceTypes.contains(deviceType)) {
                    remove()
                }
            }
        }
    }

    /**
     * Replaces the whole map rather than merging into it; BaseAdSlot adds these pairs after the
     * built-in targetings.
     */
    fun setCustomTargetings(map: Map<String, String>) {
        targetings = map
    }

}
