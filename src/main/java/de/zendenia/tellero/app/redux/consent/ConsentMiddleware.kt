/*
 * Turns each GDPRConsentUpdate into follow-up actions: enable or disable actions per vendor for
 * the tracking and ad integrations, the Firebase analytics storage consent status, and a count of
 * granted purposes for tracking. All follow-ups are dispatched to the store before the update is
 * passed on with next, and any other action passes through unchanged. A missing consent makes
 * every check come out as not granted.
 */
package de.zendenia.tellero.app.redux.consent

import com.google.firebase.analytics.FirebaseAnalytics
import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants

import de.tellero.component.ad.brivitro.redux.BrivitroVendorEnabledSet
import de.zendenia.tellero.app.redux.tracking.AdjustDisable
import de.zendenia.tellero.app.redux.tracking.AdjustInit
import de.zendenia.tellero.app.redux.tracking.FirebaseAnalyticsDisable
import de.zendenia.tellero.app.redux.tracking.FirebaseAnalyticsEnable
import de.zendenia.tellero.app.redux.tracking.FirebaseAnalyticsUpdateConsent
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsDisable
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsInit

import org.obratra.TypedStore
import org.obratra.middleware

class ConsentMiddleware() {

    val all = middleware<Any> { store, next, action ->
        when (action) {
            is GDPRConsentUpdate -> gdprConsentUpdate(store, action)
            else -> Unit
        }
        next(action)
    }

    private fun gdprConsentUpdate(store: TypedStore<Any, Any>, action: GDPRConsentUpdate) {
        // Null when the update, its gdpr part or its consent is absent; each evaluation below
        // treats that as nothing granted.
        val consent: GDPRConsent? = action.consent?.gdpr?.consent
        evaluateVendors(store, consent)
        evaluateGoogleConsentMode(store, consent)
        trackOnConsentReady(store, consent)
    }

    private fun evaluateVendors(store: TypedStore<Any, Any>, consent: GDPRConsent?) {
        val googleAnalyticsGranted: Boolean = isVendorAllowed(consent, "5e542b3a4cd8884eb41b5a72")
        if (googleAnalyticsGranted) {
            store.dispatch(GoogleAnalyticsInit())
        } else {
            store.dispatch(GoogleAnalyticsDisable())
        }

        val brivitroGranted: Boolean = isVendorAllowed(consent, "626bb3ab293cdf856d676aa3")
        // Sent with true or false on every update, rather than as separate enable and disable
        // actions.
        store.dispatch(BrivitroVendorEnabledSet(brivitroGranted))

        val adjustGranted: Boolean = isVendorAllowed(consent, "5e68dbdd69e7a93e0b259030")
        if (adjustGranted) {
            // Adjust receives the full grant map of all vendors, not only its own entry.
            val grantStates: Map<String, GDPRPurposeGrants> = consent?.grants.orEmpty()

            store.dispatch(AdjustInit(grantStates))
        } else {
            store.dispatch(AdjustDisable())
        }

        // Uses the same vendor id as the Google Analytics check, so Firebase and Google Analytics
        // are always switched together.
        val googleFirebaseGranted: Boolean = isVendorAllowed(consent, "5e542b3a4cd8884eb41b5a72")
        if (googleFirebaseGranted) {
            store.dispatch(FirebaseAnalyticsEnable())
        } else {
            store.dispatch(FirebaseAnalyticsDisable())
        }
    }

    private fun isVendorAllowed(consent: GDPRConsent?, vendorId: String): Boolean {
        // A vendor absent from grants, or a null granted flag, counts as denied.
        return consent?.grants?.get(vendorId)?.granted == true
    }

    private fun evaluateGoogleConsentMode(store: TypedStore<Any, Any>, consent: GDPRConsent?) {
        val analyticsConsentState: FirebaseAnalytics.ConsentType = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
        val googleConsentMode: GoogleConsentMode? = consent?.googleConsentMode

        // Only the analytics storage status of Google consent mode is forwarded, as a single-entry
        // map.
        val state: FirebaseAnalytics.ConsentStatus = resolveGCMGrantedState(googleConsentMode?.analyticsStorage)

        // For further customization, ConsentType.ADS_STORAGE can be used as well
        store.dispatch(FirebaseAnalyticsUpdateConsent(mapOf(analyticsConsentState to state)))
    }

    private fun resolveGCMGrantedState(gcmStatus: GCMStatus?): FirebaseAnalytics.ConsentStatus {
        // Any status other than GRANTED, including null, yields DENIED.
        return when (gcmStatus == GCMStatus.GRANTED) {
            true -> FirebaseAnalytics.ConsentStatus.GRANTED
            else -> FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    /**
     * Tracks the consent result as a ratio of granted purpose grants to all purpose grants
     * over every vendor: "grantedCount/totalCount".
     *
     * "10/10"
     * means all purpose grants got granted
     */
    private fun trackOnConsentReady(store: TypedStore<Any, Any>, consent: GDPRConsent?) {
        val gdprGrants: List<GDPRPurposeGrants> = consent?.grants?.values.orEmpty().toList()
        val purposeCount = gdprGrants.sumOf { vendor -> vendor.purposeGrants.size }
        // all vendor grants are described as individual purpose consent
        val vendorGranted = gdprGrants.flatMap { vendor -> vendor.purposeGrants.values }
            .filter { it }

        // For two vendors with 3 and 2 purposes of which 4 are true, this gives "4/5"; with no
        // consent it is "0/0".
        val trackingData = "${vendorGranted.size}/$purposeCount"

        store.dispatch(GDPRConsentTrackOnConsentReady(trackingData))
    }
}
