/*
 * Redux action reporting a failed search for the given key, with its error.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchFailure(
    val searchKey: String,
    val throwable: Throwable
) : CkAction
