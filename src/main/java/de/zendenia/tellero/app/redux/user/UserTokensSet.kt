/*
 * Redux action carrying an auth token, its expiration time and a refresh token; each may be null.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

data class UserTokensSet (
        val authToken: String?,
        val authTokenExpirationTime: Long?,
        val refreshToken: String?
) : CkAction
