/*
 * Action carrying a new SearchFilter.OrderBy value for the search filter.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.filter.SearchFilter

data class FilterOrderByChange(
  val orderBy: SearchFilter.OrderBy,
) : CkAction
