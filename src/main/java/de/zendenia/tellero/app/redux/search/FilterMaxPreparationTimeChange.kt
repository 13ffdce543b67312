/*
 * Action carrying a new maximum preparation time, which may be null.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class FilterMaxPreparationTimeChange(
  val maxPreparationTime: Int?,
) : CkAction
