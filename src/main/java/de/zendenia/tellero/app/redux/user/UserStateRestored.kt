/*
 * Action that carries a persisted user state snapshot for userReducer to restore.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

internal data class UserStateRestored(
        val persistedState: UserState.PersistedState
) : CkAction
