/*
 * Checks when the ads middleware allows an interstitial by dispatching actions into a plain store
 * that runs the ads reducer. It also changes the selector adapter's answers between calls. The
 * adapter reads the mutable fields adFree, alwaysShow and remoteConfig on every call, so
 * reassigning them changes the next isShowInterstitial result without any dispatch. First-launch
 * and last-shown times enter through dispatched actions. Ad-free status, the always-show flag and
 * the remote config string come from the fields.
 */
package de.tellero.component.ad.ada.redux

import androidx.test.core.app.ApplicationProvider
import de.tellero.component.ad.ada.bidding.BiddingPartnerService
import de.tellero.component.ad.ada.interstitial.IInterstitialBridge
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.Store
import org.obratra.createStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsMiddlewareTest {
    private data class State(override val adsState: AdsState = AdsState()) : AdsAppState

    private var adFree = false
    private var alwaysShow = false
    private var remoteConfig = "on|frequencyThresholdInSec=300|delayAfterAppInstallInMin=60"
    /**
     * Both dispatchers are Unconfined, so any coroutine the middleware starts runs on the calling
     * thread. The interstitial bridge's load always returns null.
     */
    private val middleware = AdsMiddleware(
        CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined),
        object : IInterstitialBridge {
            override suspend fun load(request: InterstitialData.Request, uuid: String, isTestInterstitial: Boolean) = null
        },
        BiddingPartnerService(ApplicationProvider.getApplicationContext()),
        object : IAdsSelectorAdapter {
            override fun selectIsAdFree(state: CkAppState) = adFree
            override fun selectIsShowAlwaysInterstitials(state: CkAppState) = alwaysShow
            override fun selectIsShowTestInterstitials(state: CkAppState) = false
            override fun selectRemoteConfigString(state: CkAppState) = remoteConfig
        },
    )
    /**
     * The store applies no middleware, so dispatches here only run adsReducer. The middleware is
     * queried directly through isShowInterstitial.
     */
    private val store: Store<CkAppState> = createStore({ state, action -> State(adsReducer((state as State).adsState, action)) }, State())

    @Test
    fun interstitialWaitsForOnboardingAndFrequencyAndNeverShowsToAdFreeUsers() {
        // Two hours back is past both the 60-minute install delay and the 300-second frequency
        // threshold in remoteConfig.
        val hoursAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        fun shows() = middleware.isShowInterstitial(store)

        // With no first launch and no earlier interstitial stored, the fresh state allows one.
        assertEquals(true, shows())
        store.dispatch(FirstAppLaunchSet(System.currentTimeMillis()))
        // A launch just now falls inside the 60-minute delay after install.
        assertEquals(false, shows())
        store.dispatch(FirstAppLaunchSet(hoursAgo))
        assertEquals(true, shows())
        // After Reset() without a time, the next check is expected to be false, as if within the
        // 300-second threshold. Reset(hoursAgo) then moves the last show past it.
        store.dispatch(InterstitialShow.Reset())
        assertEquals(false, shows())
        store.dispatch(InterstitialShow.Reset(hoursAgo))
        // Ad-free users get no interstitial, but the always-show flag set next overrides that.
        adFree = true
        assertEquals(false, shows())
        alwaysShow = true
        assertEquals(true, shows())
        // A config string starting with off blocks the interstitial even though every time is past
        // its limit.
        adFree = false; alwaysShow = false; remoteConfig = "off|frequencyThresholdInSec=300"
        assertEquals(false, shows())
    }
}
