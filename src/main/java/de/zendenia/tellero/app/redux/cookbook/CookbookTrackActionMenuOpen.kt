/*
 * Immutable CkAction holding three non-null strings, compared by value as a data class.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackActionMenuOpen(
  val childContentId: String,
  val listName: String,
  val variant: String,
) : CkAction
