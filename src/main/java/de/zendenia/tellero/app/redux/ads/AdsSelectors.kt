/*
 * Plain functions that each read one field of the ads sub-state out of AppState, including the
 * persisted first-app-launch timestamp.
 */
package de.zendenia.tellero.app.redux.ads

import de.zendenia.tellero.app.redux.app.AppState

fun selectLastInterstitialShownTimestamp(state: AppState) = state.adsState.lastInterstitialShownTimestamp

fun selectInterstitialData(state: AppState) = state.adsState.interstitialData

fun selectApplyWindowInsets(state: AppState) = state.adsState.applyWindowInsets

fun selectPlusAdTile(state: AppState) = state.adsState.selectedPlusAdTileVariation

fun selectFirstAppLaunch(state: AppState) = state.adsState.persistedState.firstAppLaunch
