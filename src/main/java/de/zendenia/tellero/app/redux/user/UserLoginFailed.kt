package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the login failed; the error becomes the failed login state.
 *
 * @param error the cause of the failure
 */
data class UserLoginFailed(val error: Exception) : CkAction
