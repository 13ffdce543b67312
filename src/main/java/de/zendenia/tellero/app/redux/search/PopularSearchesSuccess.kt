/*
 * Redux action delivering the loaded popular searches as a list.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.PopularSearch

data class PopularSearchesSuccess(
    val popularSearches: List<PopularSearch>
) : CkAction
