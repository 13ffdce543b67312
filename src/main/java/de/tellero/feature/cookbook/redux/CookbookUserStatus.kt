/*
 * Actions for loading cookbook user state: a load request, then either success or failure.
 */
package de.tellero.feature.cookbook.redux

import de.tellero.foundation.redux.CkAction

sealed interface CookbookUserStatus : CkAction {
    data object Load : CookbookUserStatus
    data class Success(val userState: CookbookUserState) : CookbookUserStatus
    data class Failure(val throwable: Throwable) : CookbookUserStatus
}
