/*
 * CkAction whose only field is a deeplink string that may be null.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchStartIngredientsWelcomePiTrack(
    val deeplink: String?
): CkAction
