/*
 * Sealed pair of actions for showing an interstitial.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAction

public sealed class InterstitialShow : CkAction {
    public data object Init : InterstitialShow()
    /**
     * Timestamp defaults to wall-clock millis when the action is constructed.
     */
    public data class Reset(val timeStamp: Long = System.currentTimeMillis()) : InterstitialShow()
}
