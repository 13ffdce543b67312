package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * This action can be used to request a login during a use case.
 */
data class UserLoginRequest(val notify: Boolean = true) : CkAction
