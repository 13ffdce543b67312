package de.tellero.component.ad.ada.interstitial

import io.ixvalor.androidads.adslots.interstitial.InterstitialAdSlot

/**
 * A loaded interstitial: the request it was loaded for, the slot that holds it and the id of the
 * load.
 */
data class InterstitialData(
    val interstitialRequest: Request,
    val adSlot: InterstitialAdSlot,
    val uuid: String,
) {
    data class Request(
        val adUnit: String,
        val keywords: String? = null,
    )
}
