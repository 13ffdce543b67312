/*
 * Action carrying a delayed-confirmation timestamp; setByUser defaults to false when omitted.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

data class NewAgbConfirmLater(
    val newAgbConfirmDelayedTimestamp: Long,
    val setByUser: Boolean = false
) : CkAction
