/*
 * Defines a CkAction whose only payload is a screen title string.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

data class LoginCancelTrack(val screenTitle: String): CkAction
