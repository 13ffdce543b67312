/*
 * Redux action adding a search term to the recent searches.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class RecentSearchAdd(
    val searchTerm: String
) : CkAction
