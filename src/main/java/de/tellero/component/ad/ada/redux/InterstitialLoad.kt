/*
 * Sealed set of interstitial-loading actions, so a when over them can be exhaustive; Init holds a
 * request, Success the loaded data, Failure a Throwable, Reset nothing.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.foundation.redux.CkAction

public sealed class InterstitialLoad : CkAction {
    public data class Init(val interstitialRequest: InterstitialData.Request) : InterstitialLoad()

    public data class Success(val interstitialData: InterstitialData) : InterstitialLoad()

    public data class Failure(val throwable: Throwable) : InterstitialLoad()

    public data object Reset : InterstitialLoad()
}
