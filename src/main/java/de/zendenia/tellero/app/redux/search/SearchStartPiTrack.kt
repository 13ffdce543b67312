package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

/**
 * Dispatched as a CkAction; deeplink may be null, isBrivitroShown is always required.
 */
data class SearchStartPiTrack(
    val deeplink: String?,
    val isBrivitroShown: Boolean
): CkAction
