/*
 * Store action carrying an interstitial load result and its dispatch time.
 */
package de.zendenia.tellero.app.redux.ads

import de.zendenia.tellero.app.redux.common.Action

data class InterstitialLoadResponse(val response: InterstitialFeature.LoadResult,
                                    val timestamp: Long) : Action
