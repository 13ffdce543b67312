/*
 * Forwards consent signals and tracking events to the Adjust SDK. init must run first: it sends
 * three third-party-sharing updates built from the consent grants, fills the shared lookup maps
 * from AdjustMappings, and then enables and starts the SDK. track picks one route per event: a
 * blocking paywall, a non-blocking paywall, a login page, an action, or the base class. Every
 * route ends in trackEvent, which forwards only two known parameter keys. The lookup maps live in
 * the companion object, so all instances share them.
 */
package de.zendenia.tellero.app.tracking.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import dagger.hilt.android.EntryPointAccessors
import de.zendenia.tellero.app.hilt.StoreEntryPoint
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.tracking.BaseTrackingModule
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId
import de.zendenia.tellero.app.util.areDevSettingsAvailable
import org.obratra.TypedStore

class AdjustModule(private val appContext: Context) :
    BaseTrackingModule() {

    /**
     * Resolved on first use, which is inside isLoginShown, so the Hilt entry point is only reached
     * once a login-mapped page is tracked.
     */
    private val store: TypedStore<AppState, *> by lazy {
        EntryPointAccessors.fromApplication(appContext, StoreEntryPoint::class.java)
            .store()
    }

    /**
     * The consent updates are sent before setEnabled and initAdjust create the SDK. A second call
     * puts the same keys again and overwrites equal values, so the maps do not grow.
     */
    fun init(grants: Map<String, GDPRPurposeGrants>) {
        checkConsentOfNonSanPartners(grants)
        checkConsentOfSanPartners(grants)
        setGoogleDmaInformation(grants)

        val mappingConfig = AdjustMappings
        PAGE_ID_MAPPING.putAll(mappingConfig.setupPageIdMapping())
        BLOCKING_PAYWALL_PAGE_ID_MAPPING.putAll(mappingConfig.setupBlockingPaywallPageIdMapping())
        NON_BLOCKING_PAYWALL_PAGE_ID_MAPPING.putAll(mappingConfig.setupNonBlockingPaywallPageIdMapping())
        LOGIN_PAGE_ID_MAPPING.putAll(mappingConfig.setupLoginPageIdMapping())
        ACTION_ID_MAPPING.putAll(mappingConfig.setupActionIdMapping())
        // Done before onCreate so that an earlier disable() does not leave the new SDK session
        // switched off.
        Adjust.setEnabled(true)
        initAdjust()
    }

    /**
     * Only grants whose keys are in ADJUST_NON_SAN_PARTNERS are checked. One denied grant turns
     * sharing off for all of them. If none of these partners appears in grants, any() is false and
     * sharing is turned on.
     */
    private fun checkConsentOfNonSanPartners(grants: Map<String, GDPRPurposeGrants>) {
        val grantedNonSanPartners = grants
            .filterKeys { partner -> ADJUST_NON_SAN_PARTNERS.contains(partner) }
        val hasSomeMissingConsent = grantedNonSanPartners
            .values
            .any { gdprPurposeGrant -> !gdprPurposeGrant.granted }
        if (hasSomeMissingConsent) {
            Adjust.trackThirdPartySharing(AdjustThirdPartySharing(false))
        } else {
            Adjust.trackThirdPartySharing(AdjustThirdPartySharing(true))
        }
    }

    /**
     * Builds one sharing update with install, events and sessions settings for each SAN partner
     * name, then sends it as a single call.
     */
    private fun checkConsentOfSanPartners(grants: Map<String, GDPRPurposeGrants>) {
        val adjustTps = AdjustThirdPartySharing(null)

        // SAN partners where we have consent info.
        ADJUST_KNOWN_SAN_PARTNERS.forEach { (adjustKey, vendorId) ->
            val granted = grants[vendorId]?.granted
            // A missing vendor entry counts as denied. For example, with no entry for the facebook
            // vendor id, all three facebook settings are sent as false. adwords and
            // google_marketing_platform share one vendor id, so they always get the same value.
            if (granted != null) {
                adjustTps.addPartnerSharingSetting(adjustKey, "install", granted)
                adjustTps.addPartnerSharingSetting(adjustKey, "events", granted)
                adjustTps.addPartnerSharingSetting(adjustKey, "sessions", granted)
            } else {
                adjustTps.addPartnerSharingSetting(adjustKey, "install", false)
                adjustTps.addPartnerSharingSetting(adjustKey, "events", false)
                adjustTps.addPartnerSharingSetting(adjustKey, "sessions", false)
            }
        }

        // Unknown SAN partners.
        ADJUST_UNKNOWN_SAN_PARTNERS.forEach { partnerName ->
            adjustTps.addPartnerSharingSetting(partnerName, "install", false)
            // No consent source exists for these partners here, so they are always denied.
            adjustTps.addPartnerSharingSetting(partnerName, "events", false)
            adjustTps.addPartnerSharingSetting(partnerName, "sessions", false)
        }

        // With the current non-empty partner lists, this check always passes.
        if (adjustTps.partnerSharingSettings.isNotEmpty()) {
            Adjust.trackThirdPartySharing(adjustTps)
        }
    }

    /**
     * ad_personalization is "1" only if the vendor entry exists and every purpose in
     * AD_PERSONALIZATION_PURPOSES maps to true. For example, if one purpose is false or missing,
     * takeIf returns null and "0" is sent. ad_user_data follows the same rule with its own vendor
     * and purpose list.
     */
    private fun setGoogleDmaInformation(grants: Map<String, GDPRPurposeGrants>) {
        val adjustTps = AdjustThirdPartySharing(null)
        adjustTps.addGranularOption(GO_GOOGLE_DMA_KEY, GO_EEA_KEY, "1")

        // Google DMA consent signals: the user is always flagged as in the EEA,
        // ad personalization and ad user data depend on the granted purposes.
        val collectionPurposes =
            grants["5f1aada6b8e05c306c0597d7"]
                ?.purposeGrants
                ?.takeIf { AD_PERSONALIZATION_PURPOSES.all { purpose -> it[purpose] == true } }
        val provideAdPersonalization: String = if (collectionPurposes != null) {
            "1"
        } else {
            "0"
        }
        adjustTps.addGranularOption(GO_GOOGLE_DMA_KEY, GO_AD_PERSONALIZATION_KEY, provideAdPersonalization)

        val adUserDataPurposes =
            grants["5e68dbdd69e7a93e0b259030"]
                ?.purposeGrants
                ?.takeIf { AD_USER_DATA_PURPOSES.all { purpose -> it[purpose] == true } }
        val provideAdUserData: String = if (adUserDataPurposes != null) {
            "1"
        } else {
            "0"
        }
        adjustTps.addGranularOption(GO_GOOGLE_DMA_KEY, GO_AD_USER_DATA_KEY, provideAdUserData)

        Adjust.trackThirdPartySharing(adjustTps)
    }

    private fun initAdjust() {
        // Chooses the sandbox environment whenever dev settings are available, and production
        // otherwise.
        val environment = if (areDevSettingsAvailable) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val adjustConfig = AdjustConfig(appContext, ADJUST_APP_ID, environment)
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        // onResume directly follows onCreate, so a session starts without waiting for a lifecycle
        // callback.
        Adjust.onCreate(adjustConfig)
        Adjust.onResume()
    }

    override fun disable() {
        Adjust.setEnabled(false)
    }

    override fun name(): String = "adjust"

    /**
     * All four lookups run up front, and the order of the when branches sets the priority. For
     * example, a RECIPE event with "&cd121" = "1" sends "5dmdkr" plus the paywall token. Without
     * the flag it falls through to the action and base-class branches.
     */
    override fun track(trackingEvent: TrackingEvent) {
        val blockingPaywallPageId = getBlockingPaywallPageId(trackingEvent.pageId)
        val nonBlockingPaywallPageId = getNonBlockingPaywallPageId(trackingEvent.pageId)
        val loginPageId = getLoginPageId(trackingEvent.pageId)
        val actionId = action(trackingEvent.actionId)
        when {
            blockingPaywallPageId != null && isPaywallShown(trackingEvent) -> {
                trackPage(blockingPaywallPageId, trackingEvent.parameter)
                trackPaywallEvent()
            }

            // Unlike the blocking case, no flag is needed: any page in this table always counts as
            // a paywall view.
            nonBlockingPaywallPageId != null -> {
                trackPage(nonBlockingPaywallPageId, trackingEvent.parameter)
                trackPaywallEvent()
            }

            // For COOKBOOK with a logged-in user, this branch is skipped and the event falls
            // through to the remaining branches.
            loginPageId != null && isLoginShown() -> {
                trackPage(loginPageId, trackingEvent.parameter)
            }

            actionId != null -> {
                trackAction(actionId, trackingEvent.parameter)
            }

            else -> {
                // Reached only when no Adjust-specific mapping or condition matched.
                super.track(trackingEvent)
            }
        }
    }

    override fun trackPage(page: String, parameter: Map<String, String>?) {
        trackEvent(page, parameter)
    }

    override fun trackAction(action: String, parameter: Map<String, String>?) {
        trackEvent(action, parameter)
    }

    /**
     * orderId and commission_group are also attached as partner parameters. A null orderId is
     * passed through as it is.
     */
    fun trackSubscription(
        commissionGroup: String,
        price: Long,
        currency: String,
        sku: String,
        orderId: String?,
        signature: String?,
        purchaseToken: String,
        purchaseTime: Long
    ) {
        val subscription = AdjustPlayStoreSubscription(
            price,
            currency,
            sku,
            orderId,
            signature,
            purchaseToken,
        )
        subscription.purchaseTime = purchaseTime
        subscription.addPartnerParameter("orderId", orderId)
        subscription.addPartnerParameter("commission_group", commissionGroup)
        Adjust.trackPlayStoreSubscription(subscription)
    }

    private fun trackPaywallEvent() {
        trackEvent(AdjustMappings.PLUS_PAYWALL_VIEWED, null)
    }

    /**
     * Any other parameter keys are dropped, and a null map sends the bare token.
     */
    private fun trackEvent(eventToken: String, parameter: Map<String, String>?) {
        val event = AdjustEvent(eventToken)
        parameter?.get("orderId")?.let { orderId ->
            event.addPartnerParameter("orderId", orderId)
        }
        parameter?.get("commission_group")?.let { commissionGroup ->
            event.addPartnerParameter("commission_group", commissionGroup)
        }
        Adjust.trackEvent(event)
    }

    private fun getBlockingPaywallPageId(pageId: PageId): String? {
        return BLOCKING_PAYWALL_PAGE_ID_MAPPING[pageId]
    }

    private fun getNonBlockingPaywallPageId(pageId: PageId): String? {
        return NON_BLOCKING_PAYWALL_PAGE_ID_MAPPING[pageId]
    }

    private fun getLoginPageId(pageId: PageId): String? {
        return LOGIN_PAGE_ID_MAPPING[pageId]
    }

    private fun isPaywallShown(trackingEvent: TrackingEvent): Boolean {
        // The paywall counts as shown only for the exact string "1". A missing key or any other
        // value falls through to the later branches.
        return trackingEvent.parameter["&cd121"] == "1"
    }

    private fun isLoginShown(): Boolean {
        // A null user value in the app state is read as "not logged in".
        return store.state.selectUserValue() == null
    }

    /**
     * Re-enabling is left to init, which calls setEnabled(true).
     */
    override fun enable() {
        // Do nothing here
    }

    private companion object {
        const val ADJUST_APP_ID = "YOUR_ADJUST_APP_TOKEN"

        /**
         * Filled in init and read only in track. Because they are shared and unsynchronized, init
         * should finish before any events are tracked.
         */
        val BLOCKING_PAYWALL_PAGE_ID_MAPPING = HashMap<PageId, String>()

        val NON_BLOCKING_PAYWALL_PAGE_ID_MAPPING = HashMap<PageId, String>()

        val LOGIN_PAGE_ID_MAPPING = HashMap<PageId, String>()

        const val GO_GOOGLE_DMA_KEY = "google_dma"
        const val GO_EEA_KEY = "eea"
        const val GO_AD_PERSONALIZATION_KEY = "ad_personalization"
        const val GO_AD_USER_DATA_KEY = "ad_user_data"

        val AD_PERSONALIZATION_PURPOSES = listOf(
            "60758cd0043d3162359e4b7c",
            "60de97f04f81ddf2baeca28a",
        )

        val AD_USER_DATA_PURPOSES = listOf(
            "60758cd0043d3162359e4db8",
            "608c0788d7b580189e40e8c1",
        )

        val ADJUST_NON_SAN_PARTNERS = listOf(
            "5fca0529a22863819f134946",
            "5e7ced57b8e05c485246ccde",
            "5e839a38b8e05c4e491e738e",
            "5e37fc3e56a5e6615502f9c4",
            "62a312aa293cdf1b5e6a2509",
        )

        /**
         * Maps each Adjust partner key to the vendor id looked up in the consent grants.
         */
        val ADJUST_KNOWN_SAN_PARTNERS = mapOf(
            "adwords" to "5f1aada6b8e05c306c0597d7",
            "google_marketing_platform" to "5f1aada6b8e05c306c0597d7",
            "facebook" to "6373bbf7836c13052fd486cc",
        )

        val ADJUST_UNKNOWN_SAN_PARTNERS = listOf(
            "apple_ads",
            "snapchat",
            "tencent",
            "tiktok_san",
            "twitter",
            "yahoo_gemini",
            "yahoo_japan_search",
        )
    }

}
