package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

/**
 * The terms of use could not be loaded from the API.
 */
data class AgbLoadFailure(val throwable: Throwable) : CkAction
