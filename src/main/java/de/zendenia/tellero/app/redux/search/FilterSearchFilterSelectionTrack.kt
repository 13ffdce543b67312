/*
 * Redux action recording a filter selection for a search type; the filter type and filter value
 * may be null.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.SearchType

data class FilterSearchFilterSelectionTrack(
  val searchType: SearchType,
  val trackingAction: String,
  val searchFilterType: String?,
  val filterValue: String?
) : CkAction
