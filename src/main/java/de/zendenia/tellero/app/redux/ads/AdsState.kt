/*
 * Holds the ads part of the app state: interstitial loading status, the inset flag, Plus tile
 * variations, and a nested part that is serializable for persistence. Interstitial requests are
 * identified by a string key joined from the ad unit and the keywords.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel.PlusAdTileVariation

import io.ixvalor.androidads.adslots.interstitial.InterstitialAdSlot

import kotlinx.serialization.Serializable

data class AdsState(
    val lastInterstitialShownTimestamp: Long = -1L,
    val interstitialData: AsyncResult<InterstitialData> = AsyncResult.Init(),
    val applyWindowInsets: Boolean = false,
    val plusAdTileVariations: List<PlusAdTileVariation> = emptyList(),
    val selectedPlusAdTileVariation: PlusAdTileVariation? = null,
    val persistedState: PersistedState = PersistedState()
) {
    data class InterstitialRequest(
        val adUnit: String,
        val keywords: String? = null
    ) {
        fun asKey(): String {
            return toKey(adUnit, keywords)
        }

        private fun toKey(adUnit: String, keywords: String?): String {
            // Null keywords add nothing. Unit "a" with null or empty keywords gives key "a", and
            // unit "a" with keywords "b" gives "ab".
            val keywordsKey = keywords.orEmpty()
            return "$adUnit$keywordsKey"
        }
    }

    data class InterstitialData(
        val interstitialRequest: InterstitialRequest,
        val adSlot: InterstitialAdSlot,
        val uuid: String
    )

    @Serializable
    data class PersistedState(
        val firstAppLaunch: Long = -1L,
    ) : IPersistedState
}
