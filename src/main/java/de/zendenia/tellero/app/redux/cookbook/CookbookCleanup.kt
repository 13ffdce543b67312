/*
 * Sealed action family: Init, Success holding a set of deleted strings, or Failure holding a
 * throwable.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

sealed class CookbookCleanup : CkAction {
    data object Init : CookbookCleanup()
    data class Success(val deleted: Set<String>) : CookbookCleanup()
    data class Failure(val failure: Throwable) : CookbookCleanup()
}
