package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

/**
 * The privacy text could not be loaded from the API.
 */
data class DataPrivacyLoadFailure(val throwable: Throwable) : CkAction
