/*
 * Pure reducer that turns ad actions into a new AdsState, covering interstitial loading, show
 * bookkeeping, window insets, plus-tile variations and the persisted first-launch time. Actions it
 * does not match return the state unchanged.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import kotlin.random.Random

fun adsReducer(state: AdsState, action: Any): AdsState {
    var newState = state
    when (action) {
        is InterstitialLoad.Init -> {
            // Init keeps an existing Success, so a loaded ad is not discarded when another load is
            // requested.
            newState = newState.copy(
                interstitialData =
                if (newState.interstitialData.isSuccess) newState.interstitialData
                else AsyncResult.Loading()
            )
        }
        is InterstitialLoad.Success -> {
            newState = newState.copy(interstitialData = AsyncResult.Success(action.interstitialData))
        }
        is InterstitialLoad.Failure -> {
            newState = newState.copy(interstitialData = AsyncResult.Failure(action.throwable))
        }
        is InterstitialLoad.Reset -> {
            newState = newState.copy(interstitialData = AsyncResult.Init())
        }
        is InterstitialShow.Reset -> {
            // The timestamp carried by the action is used for the frequency threshold, and
            // clearing the data allows the next load.
            newState = newState.copy(
                lastInterstitialShownTimestamp = action.timeStamp,
                interstitialData = AsyncResult.Init()
            )
        }
        is ApplyWindowInsets -> {
            newState = newState.copy(applyWindowInsets = true)
        }
        is RemoveWindowInsets -> {
            newState = newState.copy(applyWindowInsets = false)
        }
        is PlusAdTileVariation.Set -> {
            newState = reducePlusAdTileConfiguration(newState, action)
        }
        is PlusAdTileVariation.New -> {
            newState = reduceNewPlusAdTileVariation(newState)
        }
        is AdsStateRestored -> {
            // A fresh PersistedState is built that carries only the restored firstAppLaunch,
            // instead of copying the current one.
            newState = newState.copy(
                persistedState = AdsState.PersistedState(
                    firstAppLaunch = action.result.firstAppLaunch
                )
            )
        }
        is FirstAppLaunchSet -> {
            // copy keeps every other persisted field and replaces only firstAppLaunch.
            newState = newState.copy(
                persistedState = newState.persistedState.copy(
                    firstAppLaunch = action.timestamp
                )
            )
        }
    }
    return newState
}

private fun reducePlusAdTileConfiguration(state: AdsState, action: PlusAdTileVariation.Set): AdsState {
    return state.copy(plusAdTileVariations = action.variations)
}

private fun reduceNewPlusAdTileVariation(state: AdsState): AdsState {
    // The random index is always in range, so getOrNull does not return null here; for example,
    // three variations give an index of 0, 1 or 2. An empty list clears the selection to null.
    return state.plusAdTileVariations.takeIf { it.isNotEmpty() }?.let { variations ->
        return state.copy(selectedPlusAdTileVariation = variations.getOrNull(Random.nextInt(variations.size)))
    } ?: state.copy(
        selectedPlusAdTileVariation = null
    )
}
