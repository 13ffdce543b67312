package de.tellero.component.ad.ada.interstitial

interface IInterstitialBridge {
    /**
     * Loads an interstitial for [request]; null when the ad server has no ad for it. A failed load
     * throws.
     */
    suspend fun load(request: InterstitialData.Request, uuid: String, isTestInterstitial: Boolean): InterstitialData?
}
