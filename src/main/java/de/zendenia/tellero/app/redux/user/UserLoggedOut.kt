package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Should be invoked if the user is logged out.
 */
internal class UserLoggedOut : CkAction
