package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * The user has canceled the login.
 */
class UserLoginCanceled : CkAction
