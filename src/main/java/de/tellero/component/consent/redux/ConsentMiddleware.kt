/*
 * Reacts to consent updates from the consent library by dispatching actions through the action
 * adapter. On each GDPRConsentUpdate it reads the GDPR consent, which may be null. It checks three
 * vendor grants and then derives Firebase consent from Google consent mode. All of this happens
 * before calling next, so the reducer only sees the update afterwards.
 */
package de.tellero.component.consent.redux

import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import de.tellero.component.consent.data.map
import de.tellero.component.consent.redux.adapter.IConsentActionAdapter
import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore
import org.obratra.middleware

class ConsentMiddleware(private val actionAdapter: IConsentActionAdapter) {

    val all = middleware<CkAppState> { store, next, action ->
        when (action) {
            is GDPRConsentUpdate -> gdprConsentUpdate(store, action)
        }
        next(action)
    }

    private fun gdprConsentUpdate(store: TypedStore<CkAppState, Any>, update: GDPRConsentUpdate) {
        val consent: GDPRConsent? = update.consent.gdpr?.consent
        evaluateVendors(store, consent)

        actionAdapter.updateFirebaseAnalyticsConsent(
            store.dispatch,
            consent.isFirebaseConsentGranted()
        )
    }

    private fun evaluateVendors(store: TypedStore<CkAppState, Any>, consent: GDPRConsent?) {
        actionAdapter.toggleBrivitro(store.dispatch, consent.isVendorAllowed("626bb3ab293cdf856d676aa3"))

        // Adjust gets the full grant map, or an empty map when consent is null.
        if (consent.isVendorAllowed("5e68dbdd69e7a93e0b259030")) {
            actionAdapter.initAdjust(store.dispatch, (consent?.grants.orEmpty()).map())
        } else {
            actionAdapter.disableAdjust(store.dispatch)
        }

        val firebaseEnabled = consent.isVendorAllowed("5e542b3a4cd8884eb41b5a72")
        actionAdapter.toggleFirebaseAnalytics(store.dispatch, firebaseEnabled)
    }

    /**
     * Yields false when the consent, its grants or the vendor entry is missing.
     */
    private fun GDPRConsent?.isVendorAllowed(vendorId: String) =
        this?.grants?.get(vendorId)?.granted ?: false

    private fun GDPRConsent?.isFirebaseConsentGranted() = this?.googleConsentMode?.analyticsStorage == GCMStatus.GRANTED

}
