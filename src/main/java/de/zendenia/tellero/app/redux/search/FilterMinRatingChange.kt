/*
 * Action carrying a new minimum rating, which may be null.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class FilterMinRatingChange(
  val minRating: Double?,
) : CkAction
