/*
 * Declares a suspending load that turns an interstitial request and a uuid into interstitial ad
 * data.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import de.zendenia.tellero.app.redux.ads.AdsState
import io.ixvalor.androidads.exceptions.NotInitialisedException

interface IInterstitialFeature {
    /**
     * Implementations may throw NotInitialisedException to callers.
     */
    @Throws(NotInitialisedException::class)
    suspend fun load(request: AdsState.InterstitialRequest, uuid: String, showTestInterstitial: Boolean = false): AdsState.InterstitialData
}
