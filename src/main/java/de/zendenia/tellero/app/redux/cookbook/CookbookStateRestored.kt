/*
 * Action carrying a CookbookState.PersistedState snapshot to apply as restored state.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookStateRestored(
    val state: CookbookState.PersistedState
): CkAction
