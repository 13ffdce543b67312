/*
 * Feeds consent updates through the consent middleware and reducer and records the vendor switches
 * the middleware calls on the action adapter. Each adapter method appends a line to calls, so the
 * assertions check both which vendors were toggled and in what order. The first update grants two
 * vendor IDs and sets the Google consent mode to granted. The second carries an empty consent
 * object, which turns every vendor off and clears the stored consent string.
 */
package de.tellero.component.consent.redux

import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import de.tellero.component.consent.redux.adapter.IConsentActionAdapter
import de.tellero.foundation.redux.CkAppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.obratra.Dispatcher
import org.obratra.Middleware
import org.obratra.applyMiddleware
import org.obratra.createStore

class ConsentMiddlewareTest {
    private data class State(override val consentState: ConsentState = ConsentState()) : CkAppState, ConsentAppState

    private val calls = mutableListOf<String>()
    private val adapter = object : IConsentActionAdapter {
        override fun initAdjust(dispatch: Dispatcher, params: Map<*, *>) { calls += "adjust on ${params.keys}" }
        override fun disableAdjust(dispatch: Dispatcher) { calls += "adjust off" }
        override fun toggleFirebaseAnalytics(dispatch: Dispatcher, isGranted: Boolean) { calls += "firebase $isGranted" }
        override fun updateFirebaseAnalyticsConsent(dispatch: Dispatcher, isGranted: Boolean) { calls += "firebase storage $isGranted" }
        override fun toggleBrivitro(dispatch: Dispatcher, isGranted: Boolean) { calls += "brivitro $isGranted" }
    }

    /**
     * The middleware list is cast unchecked to this store's State type so that applyMiddleware
     * accepts it.
     */
    @Suppress("UNCHECKED_CAST")
    private val store = createStore(
        { state: State, action: Any -> state.copy(consentState = consentReducer(state.consentState, action)) },
        State(),
        applyMiddleware(ConsentMiddleware(adapter).all as Middleware<State>),
    )

    @Test
    fun eachVendorFollowsItsGrantAndNoConsentTurnsThemAllOff() {
        // mapOf keeps insertion order, so params.keys prints this ID first in the expected adjust
        // line.
        val adjust = "5e68dbdd69e7a93e0b259030"
        val grants = mapOf(adjust to GDPRPurposeGrants(true), "626bb3ab293cdf856d676aa3" to GDPRPurposeGrants(true))
        store.dispatch(GDPRConsentUpdate(SPConsents(SPGDPRConsent(GDPRConsent("CPabc", grants, GoogleConsentMode(GCMStatus.GRANTED))))))

        // Firebase analytics is switched off even though its storage consent is granted. The
        // selector check below confirms analytics consent counts as not granted.
        assertEquals(listOf("brivitro true", "adjust on [$adjust, 626bb3ab293cdf856d676aa3]", "firebase false", "firebase storage true"), calls)
        assertEquals("CPabc", store.state.selectConsentString())
        assertEquals(false, store.state.selectConsentForFirebaseAnalyticsGranted())

        calls.clear()
        // An SPConsents with no GDPR part makes each vendor call pass false or off, and the
        // consent string becomes null.
        store.dispatch(GDPRConsentUpdate(SPConsents()))
        assertEquals(listOf("brivitro false", "adjust off", "firebase false", "firebase storage false"), calls)
        assertEquals(null, store.state.selectConsentString())
    }
}
