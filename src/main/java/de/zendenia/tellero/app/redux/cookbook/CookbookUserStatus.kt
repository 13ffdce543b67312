/*
 * Store actions for a user-status load: Load signals the request, Success carries the resulting
 * state, and Failure carries the thrown error.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

sealed class CookbookUserStatus : CkAction {
    data object Load : CookbookUserStatus()

    data class Success(
        val userState: CookbookUserState,
    ) : CookbookUserStatus()

    data class Failure(
        val throwable: Throwable,
    ) : CookbookUserStatus()
}
