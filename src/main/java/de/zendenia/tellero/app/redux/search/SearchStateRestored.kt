/*
 * Redux action whose only payload is a SearchState.PersistedState value.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchStateRestored(val result: SearchState.PersistedState) : CkAction
