/*
 * A data class action carrying one sales argument string, compared by value.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

data class PlusLandingPageSalesArgumentTrack(val salesArgument: String) : CkAction
