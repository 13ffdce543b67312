/*
 * Actions for loading an interstitial ad: Init carries the request, Success the loaded data,
 * Failure the thrown error, and Reset carries nothing.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

internal sealed class InterstitialLoad : CkAction {

    data class Init(val interstitialRequest: AdsState.InterstitialRequest) : InterstitialLoad()

    data class Success(val interstitialData: AdsState.InterstitialData) : InterstitialLoad()

    data object Reset : InterstitialLoad()

    data class Failure(val throwable: Throwable) : InterstitialLoad()

}
