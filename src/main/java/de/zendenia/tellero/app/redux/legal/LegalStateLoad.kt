/*
 * Redux action whose only payload is a complete LegalState.PersistedState.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

data class LegalStateLoad(
  val result: LegalState.PersistedState,
) : CkAction
