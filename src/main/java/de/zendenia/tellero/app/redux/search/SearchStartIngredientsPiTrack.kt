/*
 * CkAction pairing an optional deeplink string with a paywall-shown flag.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchStartIngredientsPiTrack(
    val deeplink: String?,
    val isPaywallShown: Boolean
): CkAction
