/*
 * Actions for all search tags: Load requests them, Success carries the display models and Failure
 * carries the error.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList

sealed class AllSearchTags : CkAction {
  data object Load : AllSearchTags()
  data class Success(val tags: ImmutableList<SearchTagDisplayModel>) : AllSearchTags()
  data class Failure(val throwable: Throwable) : AllSearchTags()
}
