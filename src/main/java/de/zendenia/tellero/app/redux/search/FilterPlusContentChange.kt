/*
 * Action carrying a new SearchFilter.IsPlus value for the search filter.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.filter.SearchFilter

data class FilterPlusContentChange(
  val isPlus: SearchFilter.IsPlus,
) : CkAction
