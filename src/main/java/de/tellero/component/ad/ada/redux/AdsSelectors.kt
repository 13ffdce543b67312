/*
 * Read-only selectors that pull single ad fields out of the global app state. Every selector goes
 * through asAdsState, so all of them depend on the same cast.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.component.ad.ada.interstitial.InterstitialData

/**
 * Unchecked cast: a CkAppState that is not an AdsAppState throws ClassCastException here, and so
 * in every selector below.
 */
public fun CkAppState.asAdsState(): AdsState = (this as AdsAppState).adsState

public fun CkAppState.selectLastInterstitialShownTimestamp(): Long = asAdsState().lastInterstitialShownTimestamp

public fun CkAppState.selectInterstitialData(): AsyncResult<InterstitialData> = asAdsState().interstitialData

public fun CkAppState.selectApplyWindowInsets(): Boolean = asAdsState().applyWindowInsets

public fun CkAppState.selectPlusAdTile(): PlusAdTileDisplayModel.PlusAdTileVariation? = asAdsState().selectedPlusAdTileVariation

public fun CkAppState.selectFirstAppLaunch(): Long {
    return this.asAdsState().persistedState.firstAppLaunch
}
