/*
 * Actions for showing an interstitial ad.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

internal sealed class InterstitialShow : CkAction {

    data object Init : InterstitialShow()

    /**
     * The timestamp defaults to the milliseconds at the moment this is built.
     */
    data class Reset(val timeStamp: Long = System.currentTimeMillis()) : InterstitialShow()

}
