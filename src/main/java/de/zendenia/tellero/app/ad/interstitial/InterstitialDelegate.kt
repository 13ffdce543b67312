package de.zendenia.tellero.app.ad.interstitial

import androidx.compose.runtime.Stable
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.ads.AdsState
import de.zendenia.tellero.app.redux.ads.InterstitialLoad

@Stable
class InterstitialDelegate(
    private val dispatch: (CkAction) -> Unit,
    private val request: AdsState.InterstitialRequest
) : IInterstitialDelegate {

    /**
     * Always returns the request passed to the constructor, so it never changes for an instance.
     */
    override val interstitialRequest: AdsState.InterstitialRequest
        get() = request

    override fun loadInterstitial() {
        // Only dispatches an action; whatever handles InterstitialLoad.Init does the actual
        // loading.
        dispatch(InterstitialLoad.Init(interstitialRequest))
    }
}
