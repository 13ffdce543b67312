package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

/**
 * The messaging service handed out a new push token.
 */
data class PushTokenReceived(val token: String) : CkAction
