/*
 * Immutable record of ad-related data held in the redux store. Only the nested PersistedState is
 * marked @Serializable and implements IPersistedState.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable
import de.tellero.component.ad.ada.interstitial.InterstitialData

public data class AdsState(
    val lastInterstitialShownTimestamp: Long = -1L,
    val interstitialData: AsyncResult<InterstitialData> = AsyncResult.Init(),
    val applyWindowInsets: Boolean = false,
    val plusAdTileVariations: List<PlusAdTileDisplayModel.PlusAdTileVariation> = emptyList(),
    val selectedPlusAdTileVariation: PlusAdTileDisplayModel.PlusAdTileVariation? = null,
    val persistedState: PersistedState = PersistedState(),
) {
    @Serializable
    public data class PersistedState(
        val firstAppLaunch: Long = -1L,
    ) : IPersistedState
}
