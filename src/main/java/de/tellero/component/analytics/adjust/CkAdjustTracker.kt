/*
 * Turns consent grants and app tracking actions into Adjust SDK calls. init first sends three
 * third-party-sharing records built from the grants map. These are an all-or-nothing flag for the
 * Non-SAN vendors, per-partner settings for SAN partners, and the Google DMA options. It then
 * enables the SDK and starts it with a production config. track maps each AdjustTracking case to
 * one or more Adjust events, with order id and commission group attached as partner parameters,
 * and for purchases also sends a Play Store subscription record; disable only calls
 * Adjust.setEnabled(false).
 */
package de.tellero.component.analytics.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import de.tellero.component.analytics.adjust.data.AdjustConsentGrants

/**
 * Holds only the Context, which initAdjust passes to AdjustConfig; all other tracking state lives
 * inside the Adjust SDK.
 */
class CkAdjustTracker(private val context: Context) : ICkAdjustTracker {

    /**
     * The grants map is keyed by consent vendor id, the same ids listed in the companion object;
     * all three consent records are sent before Adjust is enabled and started.
     */
    override fun init(grants: Map<String, AdjustConsentGrants>) {
        checkConsentOfNonSanPartners(grants)
        checkConsentOfSanPartners(grants)
        setGoogleDmaInformation(grants)

        Adjust.setEnabled(true)
        initAdjust()
    }

    override fun disable() {
        Adjust.setEnabled(false)
    }

    // third party sharing is only enabled when all Non-SAN partners granted consent
    private fun checkConsentOfNonSanPartners(grants: Map<String, AdjustConsentGrants>) {
        // Only listed vendors that are present in the map are checked, so a listed vendor missing
        // from grants does not block sharing; e.g. grants holding just one listed vendor with
        // granted = true sends true.
        val consent = grants.filter {
            it.key in ADJUST_NON_SAN_PARTNERS
        }
        // The first ungranted vendor sends false and returns, so each call sends exactly one
        // sharing record from this method.
        for (grantConsent in consent.values) {
            if (grantConsent.granted.not()) {
                Adjust.trackThirdPartySharing(AdjustThirdPartySharing(false))
                return
            }
        }
        Adjust.trackThirdPartySharing(AdjustThirdPartySharing(true))
    }

    @Suppress("NestedBlockDepth")
    private fun checkConsentOfSanPartners(grants: Map<String, AdjustConsentGrants>) {
        // A null flag leaves the global sharing state unset, so this record carries only
        // per-partner settings; each known partner gets its vendor's granted value for install,
        // events and sessions, or false when the vendor is absent from grants. Because adwords and
        // google_marketing_platform map to the same vendor id, they always receive the same value.
        val sharing = AdjustThirdPartySharing(null)
        ADJUST_KNOWN_SAN_PARTNERS.forEach { (sanAdjustId, ckGtmTag) ->
            val consent = grants[ckGtmTag]?.granted
            if (consent != null) {
                sharing.addPartnerSharingSetting(sanAdjustId, "install", consent)
                sharing.addPartnerSharingSetting(sanAdjustId, "events", consent)
                sharing.addPartnerSharingSetting(sanAdjustId, "sessions", consent)
            } else {
                sharing.addPartnerSharingSetting(sanAdjustId, "install", false)
                sharing.addPartnerSharingSetting(sanAdjustId, "events", false)
                sharing.addPartnerSharingSetting(sanAdjustId, "sessions", false)
            }
        }
        // Partners without a vendor id are switched off for all three kinds no matter what grants
        // contains.
        ADJUST_UNKNOWN_SAN_PARTNERS.forEach {
            sharing.addPartnerSharingSetting(it, "install", false)
            sharing.addPartnerSharingSetting(it, "events", false)
            sharing.addPartnerSharingSetting(it, "sessions", false)
        }
        // The record is sent only if at least one partner setting was added.
        if (sharing.partnerSharingSettings.isNotEmpty()) {
            Adjust.trackThirdPartySharing(sharing)
        }
    }

    @Suppress("MagicNumber", "BooleanMethodIsAlwaysInverted")
    private fun setGoogleDmaInformation(grants: Map<String, AdjustConsentGrants>) {
        // Builds the google_dma granular options: eea is always sent as "1", and each of the other
        // two is "1" only when every purpose in its list is true in the given vendor's
        // purposeGrants, otherwise "0".
        val sharing = AdjustThirdPartySharing(null)
        val served = "1"
        val adPersonalizationConsent = "ad_personalization"
        val adUserDataConsent = "ad_user_data"
        val eeaConsent = "eea"
        val googleDmaConsent = "google_dma"

        sharing.addGranularOption(googleDmaConsent, eeaConsent, served)

        // This is the vendor id mapped to adwords and google_marketing_platform above. A missing
        // vendor, a null purposeGrants map or a missing purpose all count as not granted; e.g.
        // purposeGrants with the first purpose true and the second false gives "0".
        val consent = grants["5f1aada6b8e05c306c0597d7"]?.purposeGrants
        var personalisationGranted = true
        AD_PERSONALIZATION_PURPOSES.forEach {
            if (consent?.get(it) != true) {
                personalisationGranted = false
                return@forEach
            }
        }
        sharing.addGranularOption(
            googleDmaConsent,
            adPersonalizationConsent,
            if (personalisationGranted) served else "0"
        )

        // Same check against a different vendor id and the AD_USER_DATA_PURPOSES list.
        val userData = grants["5e68dbdd69e7a93e0b259030"]?.purposeGrants
        var userDataGranted = true
        AD_USER_DATA_PURPOSES.forEach {
            if (userData?.get(it) != true) {
                userDataGranted = false
                return@forEach
            }
        }
        sharing.addGranularOption(
            googleDmaConsent,
            adUserDataConsent,
            if (userDataGranted) served else "0"
        )

        Adjust.trackThirdPartySharing(sharing)
    }

    /**
     * Reached only from init, after the consent records and setEnabled(true); uses the
     * "production" environment with verbose logging, and onResume follows onCreate directly within
     * this call.
     */
    private fun initAdjust() {
        @Suppress("ConstantLocale")
        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production").apply {
            setLogLevel(LogLevel.VERBOSE)
        }
        Adjust.onCreate(config)
        Adjust.onResume()
    }

    override fun track(action: AdjustTracking) {
        when (action) {
            is AdjustTracking.Action -> {
                // A PurchaseInit action is sent as two events, PurPlus first and then the action's
                // own token; any other action yields a single event.
                val events = buildList {
                    if (action.adjustData.action is AdjustEventToken.Action.PurchaseInit) {
                        val event = AdjustEventToken.Action.PurchaseInit.PurPlus
                        add(event)
                    }
                    add(action.adjustData.action)
                }
                events.forEach {
                    trackEvent(it)
                }
            }

            is AdjustTracking.Page -> {
                // Every page sends its own token; paywall pages add a PaywallViewed event right
                // after it.
                trackEvent(action.adjustData.page)
                if (action.adjustData.page.isPaywall) {
                    trackPaywallEvent()
                }
            }

            is AdjustTracking.PurchaseSuccess -> {
                val product = action.adjustData.storeProduct
                // Keeps the text before the first colon, e.g. "plus_annual:base" gives
                // "plus_annual".
                val externalSkuId = product.productSku.split(":").firstOrNull() ?: product.productSku
                // Without a free trial, a product-specific event carrying orderId and commission
                // group is followed by the generic PurchaseSuccess. With a trial, only PLUS annual
                // products send an event, PurchasePlusAnnualTrial, and other trials send none
                // here.
                if (product.hasFreeTrialPeriod.not()) {
                    val purchaseEvent = getActionIdFromStoreProduct(product)
                    val commissionGroup = getCommissionGroupFromStoreProduct(product)
                    trackEvent(
                        purchaseEvent,
                        action.adjustData.orderId,
                        commissionGroup
                    )
                    trackEvent(AdjustEventToken.Action.PurchaseSuccess)
                } else if (product.type == AdjustTracking.PurchaseSuccess.Data.Product.Type.PLUS &&
                    product.subscriptionType == AdjustTracking.PurchaseSuccess.Data.Product
                        .SubscriptionType.ANNUAL
                ) {
                    trackEvent(AdjustEventToken.Action.PurchasePlusAnnualTrial)
                }
                // The subscription record is sent in every branch, trial or not, with the price
                // passed on in micros and the SKU cut at the first colon.
                trackSubscription(
                    commissionGroup = getCommissionGroupFromStoreProduct(product),
                    price = product.priceAmountMicros,
                    currency = product.currencyCode,
                    sku = externalSkuId,
                    orderId = action.adjustData.orderId,
                    signature = action.adjustData.signature,
                    purchaseToken = action.adjustData.purchaseToken,
                    purchaseTime = action.adjustData.purchaseTime
                )
            }
        }
    }

    private fun trackSubscription(
        commissionGroup: AdjustEventToken.CommissionGroup,
        price: Long,
        currency: String,
        sku: String,
        orderId: String?,
        signature: String?,
        purchaseToken: String,
        purchaseTime: Long,
    ) {
        // orderId goes in both as a constructor argument and as a partner parameter, under the
        // same key trackEvent uses, so events and subscriptions carry matching parameter names.
        val event = AdjustPlayStoreSubscription(
            price,
            currency,
            sku,
            orderId,
            signature,
            purchaseToken
        ).apply {
            setPurchaseTime(purchaseTime)
            addPartnerParameter(AdjustParameterKey.OrderId.key, orderId)
            addPartnerParameter(
                AdjustParameterKey.CommissionGroup.key,
                commissionGroup.token
            )
        }
        Adjust.trackPlayStoreSubscription(event)
    }

    private fun trackPaywallEvent() {
        trackEvent(AdjustEventToken.Action.PaywallViewed)
    }

    private fun trackEvent(
        eventToken: AdjustEventToken,
        orderId: String? = null,
        commissionGroup: AdjustEventToken.CommissionGroup? = null,
    ) {
        // Partner parameters are added only when non-null, so plain page and action events carry
        // none.
        val event = AdjustEvent(eventToken.token).apply {
            orderId?.let { addPartnerParameter(AdjustParameterKey.OrderId.key, it) }
            commissionGroup?.let {
                addPartnerParameter(AdjustParameterKey.CommissionGroup.key, it.token)
            }
        }
        Adjust.trackEvent(event)
    }

    private fun getActionIdFromStoreProduct(
        product: AdjustTracking.PurchaseSuccess.Data.Product
    ): AdjustEventToken.Action {
        // Both when expressions cover every enum value, giving one token per product type and
        // billing period, e.g. PUR with ANNUAL gives PurchasePurAnnual.
        return when (product.type) {
            AdjustTracking.PurchaseSuccess.Data.Product.Type.PLUS -> when (
                product.subscriptionType
            ) {
                AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType
                    .MONTHLY -> AdjustEventToken.Action.PurchasePlusMonthly

                AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType
                    .ANNUAL -> AdjustEventToken.Action.PurchasePlusAnnual
            }

            AdjustTracking.PurchaseSuccess.Data.Product.Type.PUR -> when (
                product.subscriptionType
            ) {
                AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType
                    .MONTHLY -> AdjustEventToken.Action.PurchasePurMonthly

                AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType
                    .ANNUAL -> AdjustEventToken.Action.PurchasePurAnnual
            }
        }
    }

    /**
     * Depends only on the billing period, so PLUS and PUR products with the same period share a
     * commission group.
     */
    private fun getCommissionGroupFromStoreProduct(
        product: AdjustTracking.PurchaseSuccess.Data.Product
    ): AdjustEventToken.CommissionGroup = when (product.subscriptionType) {
        AdjustTracking.PurchaseSuccess.Data.Product
            .SubscriptionType.MONTHLY -> AdjustEventToken.CommissionGroup.Monthly

        AdjustTracking.PurchaseSuccess.Data.Product
            .SubscriptionType.ANNUAL -> AdjustEventToken.CommissionGroup.Annual
    }

    /**
     * Partner parameter names shared by trackEvent and trackSubscription.
     */
    private enum class AdjustParameterKey(val key: String) {
        OrderId(key = "orderId"),
        CommissionGroup(key = "commission_group")
    }

    @Suppress("MaxLineLength")
    companion object {
        // purpose ids that all need to be granted for the Google DMA ad_personalization option
        private val AD_PERSONALIZATION_PURPOSES = listOf(
            "60758cd0043d3162359e4b7c",
            "60de97f04f81ddf2baeca28a"
        )

        // purpose ids that all need to be granted for the Google DMA ad_user_data option
        private val AD_USER_DATA_PURPOSES = listOf(
            "60758cd0043d3162359e4db8",
            "608c0788d7b580189e40e8c1"
        )

        // consent vendor ids of the Non-SAN partners
        private val ADJUST_NON_SAN_PARTNERS = listOf(
            "5fca0529a22863819f134946",
            "5e7ced57b8e05c485246ccde",
            "5e839a38b8e05c4e491e738e",
            "5e37fc3e56a5e6615502f9c4",
            "62a312aa293cdf1b5e6a2509"
        )

        // Adjust partner names mapped to their consent vendor ids
        private val ADJUST_KNOWN_SAN_PARTNERS = mapOf(
            "adwords" to "5f1aada6b8e05c306c0597d7",
            // same vendor id as above
            "google_marketing_platform" to "5f1aada6b8e05c306c0597d7",
            "facebook" to "6373bbf7836c13052fd486cc"
        )

        // SAN partners without a consent vendor id, sharing is always disabled for them
        private val ADJUST_UNKNOWN_SAN_PARTNERS = listOf(
            "apple_ads",
            "snapchat",
            "tencent",
            "tiktok_san",
            "twitter",
            "yahoo_gemini",
            "yahoo_japan_search"
        )
    }
}
