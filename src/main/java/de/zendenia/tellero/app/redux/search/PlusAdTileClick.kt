/*
 * Action holding a clicked tile's tracking id, index and content type.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class PlusAdTileClick(
  val tileTrackingId: String,
  val index: Int,
  val contentType: String,
) : CkAction
