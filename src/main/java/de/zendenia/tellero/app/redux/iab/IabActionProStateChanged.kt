/*
 * Action that carries a new pro flag, which iabReducer copies into IabState.isProUser.
 */
package de.zendenia.tellero.app.redux.iab

import de.tellero.foundation.redux.CkAction

data class IabActionProStateChanged(val isPro: Boolean) : CkAction
