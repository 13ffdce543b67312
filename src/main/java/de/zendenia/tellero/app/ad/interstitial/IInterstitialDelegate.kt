/*
 * Contract for a stable holder that exposes an interstitial request and starts its loading.
 */
package de.zendenia.tellero.app.ad.interstitial

import androidx.compose.runtime.Stable
import de.zendenia.tellero.app.redux.ads.AdsState

@Stable
interface IInterstitialDelegate {
    val interstitialRequest: AdsState.InterstitialRequest

    fun loadInterstitial()
}
