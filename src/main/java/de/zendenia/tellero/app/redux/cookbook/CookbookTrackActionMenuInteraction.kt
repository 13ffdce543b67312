/*
 * Immutable CkAction carrying four non-null strings, and equal field values make equal instances.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackActionMenuInteraction(
  val childContentId: String,
  val action: String,
  val listName: String,
  val variant: String,
) : CkAction
