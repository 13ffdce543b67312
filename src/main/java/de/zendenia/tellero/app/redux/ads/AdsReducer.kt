/*
 * Folds ad-related actions into a new AdsState by copying only the fields each action touches, and
 * returns the state unchanged for any other action. Interstitial data moves between the
 * AsyncResult states Init, Loading, Success and Failure. Remote config updates rebuild the list of
 * plus ad tile variations, and NewPlusAdTileVariation picks one of them at random.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel
import de.zendenia.tellero.app.model.plus.PlusAdTileOptions
import de.zendenia.tellero.app.redux.ads.AdsState.PersistedState
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated

import kotlin.random.Random

/**
 * InterstitialLoad.Init keeps an interstitial that has already loaded instead of dropping back to
 * Loading. Showing one stores the shown timestamp and resets the data to Init.
 */
@JvmName("adsReducer")
fun AdsState.adsReducer(action: Any) = when (action) {
    is InterstitialLoad.Init -> copy(interstitialData = if (interstitialData.isSuccess) interstitialData else AsyncResult.Loading())
    is InterstitialLoad.Success -> copy(interstitialData = AsyncResult.Success(action.interstitialData))
    is InterstitialLoad.Failure -> copy(interstitialData = AsyncResult.Failure(action.throwable))
    is InterstitialLoad.Reset -> copy(interstitialData = AsyncResult.Init())
    is InterstitialShow.Reset -> copy(lastInterstitialShownTimestamp = action.timeStamp, interstitialData = AsyncResult.Init())

    is ApplyWindowInsets -> copy(applyWindowInsets = true)
    is RemoveWindowInsets -> copy(applyWindowInsets = false)

    is RemoteConfigStateUpdated -> reducePlusAdTileConfiguration(action)
    is NewPlusAdTileVariation -> reduceNewPlusAdTileVariation()

    is AdsStateRestored -> copy(persistedState = PersistedState(action.result.firstAppLaunch))
    is FirstAppLaunchSet -> copy(persistedState = persistedState.copy(action.timestamp))

    else -> this
}

private fun AdsState.reducePlusAdTileConfiguration(action: RemoteConfigStateUpdated): AdsState {
    val plusAdTileConfig = action.values.objectFromJson(
        key = RemoteConfig.PlusAdTileVariations.key(),
        classOfT = PlusAdTileOptions::class.java,
    )

    // Ids that map to no known variation are dropped by mapNotNull, and a null config or null id
    // list yields an empty list.
    val variations = plusAdTileConfig?.ids?.mapNotNull {
        PlusAdTileDisplayModel.PlusAdTileVariation.of(it)
    }.orEmpty()

    return copy(plusAdTileVariations = variations)
}

private fun AdsState.reduceNewPlusAdTileVariation(): AdsState {
    if (plusAdTileVariations.isEmpty()) return copy(selectedPlusAdTileVariation = null)

    // With three variations, nextInt(3) yields 0, 1 or 2, so getOrNull finds an entry; the empty
    // case was already answered above by clearing the selection.
    val idx = Random.nextInt(plusAdTileVariations.size)
    val plusTileVariation = plusAdTileVariations.getOrNull(idx)
    return copy(selectedPlusAdTileVariation = plusTileVariation)
}
