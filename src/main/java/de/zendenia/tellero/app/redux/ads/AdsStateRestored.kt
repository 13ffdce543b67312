/*
 * Action that carries a PersistedState value for the ads state.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

data class AdsStateRestored(val result: AdsState.PersistedState) : CkAction
