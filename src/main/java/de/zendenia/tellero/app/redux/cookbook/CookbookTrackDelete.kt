/*
 * Immutable CkAction bundling action, child content id and label strings, none nullable.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackDelete(
  val action: String,
  val childContentId: String,
  val label: String,
) : CkAction
