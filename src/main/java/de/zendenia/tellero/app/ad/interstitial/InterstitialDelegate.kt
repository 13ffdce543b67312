/*
 * Implements the interstitial contract by keeping one request and turning a load call into a store
 * action built from that request's ad unit and keywords.
 */
package de.zendenia.tellero.app.ad.interstitial

import androidx.compose.runtime.Stable
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.InterstitialLoad
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.ads.AdsState

@Stable
class InterstitialDelegate(
    private val dispatch: (CkAction) -> Unit,
    private val request: AdsState.InterstitialRequest
) : IInterstitialDelegate {

    /**
     * Always returns the request passed to the constructor.
     */
    override val interstitialRequest: AdsState.InterstitialRequest
        get() = request

    override fun loadInterstitial() {
        // Only dispatches an action; the store's ads middleware handles InterstitialLoad.Init and
        // does the actual loading.
        dispatch(InterstitialLoad.Init(InterstitialData.Request(interstitialRequest.adUnit, interstitialRequest.keywords)))
    }
}
