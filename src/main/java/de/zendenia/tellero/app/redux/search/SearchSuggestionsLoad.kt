/*
 * Redux action for loading suggestions, where query defaults to null and limit to 10.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchSuggestionsLoad(
        val query: String? = null,
        val limit: Int = 10
) : CkAction
